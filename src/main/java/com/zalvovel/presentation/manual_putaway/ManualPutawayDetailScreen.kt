/*
 * Shows one manual putaway task and its lines. The user scans a location, then a product barcode,
 * then a quantity. ManualPutawayDetailScreen passes the chosen putaway row to the view model as a
 * Koin parameter and collects its NavBack effect. ManualPutawayDetailContent renders the state and
 * sends every action as an Event. Input focus moves with state.focusIndex, the quantity field's
 * action and the Add button both send OnScan, and the two confirm dialogs appear from flags in
 * state. ManualPutawayDetailItem draws each line with its done and remove actions.
 */
package com.zalvovel.presentation.manual_putaway

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.TitleView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.zalvovel.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel
import com.zalvovel.ui.theme.Red
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ManualPutawayDetailScreen(
    navigator: DestinationsNavigator,
    putaway: ManualPutawayRow,
    viewModel: ManualPutawayDetailViewModel = koinViewModel { parametersOf(putaway) },
) {
    val state = viewModel.state
    val onEvent = viewModel::setEvent

    // The constant key keeps one collector running for the whole composition. NavBack is the only
    // effect handled.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                ManualPutawayDetailContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }

    ManualPutawayDetailContent(state, onEvent)
}

@Composable
fun ManualPutawayDetailContent(
    state: ManualPutawayDetailContract.State = ManualPutawayDetailContract.State(),
    onEvent: (ManualPutawayDetailContract.Event) -> Unit = {},
) {
    // Each FocusRequester is remembered so the same instance stays attached to its field across
    // recompositions.
    val locationFocus = remember { FocusRequester() }
    val productFocus = remember { FocusRequester() }
    val quantityFocus = remember { FocusRequester() }

    // Focus follows focusIndex: 1 location, 2 product, 3 quantity.
    LaunchedEffect(state.focusIndex) {
        // requestFocus throws if its requester is not yet attached to a laid-out field.
        // runCatching drops that failure instead of crashing the effect. Any focusIndex other than
        // 1 or 2, such as 0 or 4, goes to the quantity field.
        runCatching {
            when (state.focusIndex) {
                1 -> locationFocus.requestFocus()
                2 -> productFocus.requestFocus()
                else -> quantityFocus.requestFocus()
            }
        }
    }

    MyScaffold(
        loading = state.isLoading,
        error = state.errorMessage,
        onDismissError = { onEvent(ManualPutawayDetailContract.Event.OnCloseError) },
        toast = state.successMessage,
        onHideToast = { onEvent(ManualPutawayDetailContract.Event.OnCloseSuccess) },
        onRefresh = { onEvent(ManualPutawayDetailContract.Event.OnRefresh) },
    ) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            // The title is the task's product name, blank while there is no task. The tick action
            // opens the finish dialog by sending OnShowFinishDialog(true).
            TopBar(
                title = state.task?.productName.orEmpty(),
                label = "Manual Putaway",
                onBack = { onEvent(ManualPutawayDetailContract.Event.OnNavBack) },
                subtitle = state.warehouse?.name.orEmpty(),
                icon = R.drawable.tick,
                onAction = { onEvent(ManualPutawayDetailContract.Event.OnShowFinishDialog(true)) },
            )
            Spacer(Modifier.height(10.mdp))
            // The task row is shown for reference with a click handler that does nothing. It is
            // left out while task is null.
            state.task?.let { ManualPutawayItem(it) {} }
            Spacer(Modifier.height(10.mdp))
            TitleView(title = "Location")
            // The location field's onAny asks to move focus to index 2, the barcode field. Its
            // keyboard is hidden while suspended is true.
            InputTextField(
                value = state.sourceLocationTxt,
                onValueChange = { onEvent(ManualPutawayDetailContract.Event.OnSourceLocationChange(it)) },
                leadingIcon = R.drawable.location,
                allowNonDigits = true,
                onAny = { onEvent(ManualPutawayDetailContract.Event.OnFocusChange(2)) },
                hideKeyboard = state.suspended,
                focusRequester = locationFocus,
            )
            Spacer(Modifier.height(5.mdp))
            TitleView(title = "Barcode")
            // The barcode field's onAny moves focus on to index 3, the quantity field.
            InputTextField(
                value = state.productTxt,
                onValueChange = { onEvent(ManualPutawayDetailContract.Event.OnProductChange(it)) },
                leadingIcon = R.drawable.barcode,
                allowNonDigits = true,
                onAny = { onEvent(ManualPutawayDetailContract.Event.OnFocusChange(3)) },
                hideKeyboard = state.suspended,
                focusRequester = productFocus,
            )
            Spacer(Modifier.height(5.mdp))
            TitleView(title = "Quantity")
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.mdp)) {
                InputTextField(
                    value = state.quantityTxt,
                    onValueChange = { onEvent(ManualPutawayDetailContract.Event.OnQuantityChange(it)) },
                    modifier = Modifier.weight(1f),
                    leadingIcon = R.drawable.box_search,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (state.task?.isWeight == true) KeyboardType.Decimal else KeyboardType.Number
                    ),
                    onAny = { onEvent(ManualPutawayDetailContract.Event.OnScan) },
                    focusRequester = quantityFocus,
                )
                // The fixed 100-unit width leaves the rest of the row to the quantity field.
                // isLoading follows isScanning.
                MyButton(
                    modifier = Modifier.width(100.mdp),
                    onClick = { onEvent(ManualPutawayDetailContract.Event.OnScan) },
                    text = "Add",
                    isLoading = state.isScanning,
                )
            }
            Spacer(Modifier.height(10.mdp))
            // Reaching the end of the line list sends OnReachEnd to load more lines. Each item
            // gets the whole state so it can read isDoneLoading.
            MyLazyColumn(
                items = state.details,
                itemContent = { _, line -> ManualPutawayDetailItem(line, state, onEvent) },
                onReachEnd = { onEvent(ManualPutawayDetailContract.Event.OnReachEnd) },
            )
        }
    }

    // Both the flag and a non-null itemToRemove are required. The null check also lets the message
    // read itemToRemove directly. OnConfirmRemove carries no line, so the line to remove is the
    // one held in state.
    if (state.showRemoveDialog && state.itemToRemove != null) {
        ConfirmDialog(
            onDismiss = { onEvent(ManualPutawayDetailContract.Event.OnDismissRemove) },
            message = "Are you sure to remove [${state.itemToRemove.locationCode.orEmpty()}]?",
            color = Red,
            onConfirm = { onEvent(ManualPutawayDetailContract.Event.OnConfirmRemove) },
        )
    }
    // The finish dialog shows progress while isFinishLoading is true. Dismissing it sends
    // OnShowFinishDialog(false).
    if (state.showFinishDialog) {
        ConfirmDialog(
            onDismiss = { onEvent(ManualPutawayDetailContract.Event.OnShowFinishDialog(false)) },
            message = "Are you sure to finish this putaway?",
            isLoading = state.isFinishLoading,
            onConfirm = { onEvent(ManualPutawayDetailContract.Event.OnFinish) },
        )
    }
}

/** One line: where and how much; an open line can be marked done or removed. */
@Composable
fun ManualPutawayDetailItem(
    line: ManualPutawayDetailRow,
    state: ManualPutawayDetailContract.State,
    onEvent: (ManualPutawayDetailContract.Event) -> Unit,
) {
    // A line counts as done only when isDone is exactly true; false and null both show as Open.
    val done = line.isDone == true
    BaseListItem(
        item1 = BaseListItemModel("Location", line.locationCode.orEmpty(), R.drawable.location),
        item2 = BaseListItemModel("Barcode", line.productBarcodeNumber.orEmpty(), R.drawable.barcode),
        item3 = BaseListItemModel("Created On", line.createdOn.orEmpty(), R.drawable.calendar_add),
        item4 = BaseListItemModel("Status", if (done) "Done" else "Open", R.drawable.status),
        quantityTitle = "Quantity",
        quantity = line.quantity?.removeZeroDecimal().orEmpty(),
        actionTitle = if (done) null else "Done",
        actionIcon = R.drawable.tick,
        onAction = { if (!state.isDoneLoading) onEvent(ManualPutawayDetailContract.Event.OnDone(line)) },
        actionContent = if (done) null else {
            { MyIcon(iconRes = R.drawable.trash, tint = Red, onClick = { onEvent(ManualPutawayDetailContract.Event.OnRemove(line)) }) }
        },
    )
}
