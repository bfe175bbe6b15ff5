/*
 * Shows one loading dock's checking items, which the user checks whole or in part, unchecks, and
 * then finishes or cancels as a dock. Two entry screens share one content and one view model
 * class. They differ only in the boolean passed to the view model and in the Koin key, so each
 * dock has a separate instance per mode. The content reloads on first composition, then opens
 * sheets and dialogs from state flags: a partial check when a row is selected, the dock-number
 * finish sheet, a cancel confirmation and the sort list. Each is closed by its matching event.
 */
package com.zalvovel.presentation.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.loading.models.CheckingDockRow
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.BaseSheet
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyButton
import com.zalvovel.presentation.common.composables.MyCheckBox
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.MySwitch
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.loading.contracts.LoadingDockDetailContract.Effect
import com.zalvovel.presentation.loading.contracts.LoadingDockDetailContract.Event
import com.zalvovel.presentation.loading.contracts.LoadingDockDetailContract.State
import com.zalvovel.presentation.loading.viewmodels.LoadingDockDetailViewModel
import com.zalvovel.ui.theme.Primary
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The key contains the dock ID, so different docks never share a view model. The false here
 * contrasts with true in the consignee screen.
 */
@Composable
fun LoadingDockDetailScreen(
    navigator: DestinationsNavigator,
    dock: CheckingGroupByDockRow,
    viewModel: LoadingDockDetailViewModel = koinViewModel(key = "dock-${dock.dockID}") { parametersOf(dock, false) }
) {
    // Both entry screens route effects through this one helper, so an effect is handled the same
    // way in either mode.
    DockDetailEffects(navigator, viewModel)
    LoadingDockDetailContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

/**
 * The same dock, its items grouped by consignee; a partial check there may mark the part damaged.
 */
@Composable
fun LoadingDockDetailByConsigneeScreen(
    navigator: DestinationsNavigator,
    dock: CheckingGroupByDockRow,
    viewModel: LoadingDockDetailViewModel = koinViewModel(key = "dock-b2b-${dock.dockID}") { parametersOf(dock, true) }
) {
    // The dock-b2b prefix keeps this instance apart from the plain screen's for the same dock, so
    // their states stay separate.
    DockDetailEffects(navigator, viewModel)
    LoadingDockDetailContent(state = viewModel.state, onEvent = viewModel::setEvent)
}

@Composable
private fun DockDetailEffects(navigator: DestinationsNavigator, viewModel: LoadingDockDetailViewModel) {
    // The constant key collects once for the screen's lifetime. NavBack is the only effect
    // handled.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
}

@Composable
fun LoadingDockDetailContent(state: State = State(), onEvent: (Event) -> Unit = {}) {
    val listState = rememberLazyListState()

    // Keyed on Unit, the reload fires on first composition only. It runs again only if the content
    // leaves composition and returns.
    LaunchedEffect(key1 = Unit) { onEvent(Event.ReloadScreen) }

    MyScaffold(
        loading = state.loadState,
        error = state.error,
        onDismissError = { onEvent(Event.ClearError) },
        toast = state.toast,
        onHideToast = { onEvent(Event.HideToast) },
        onRefresh = { onEvent(Event.OnRefresh) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // In consignee mode the subtitle is a fixed label instead of the warehouse name. A
                // null dock leaves only the localized title.
                TopBar(
                    title = "${stringResource(R.string.loading_dock)} ${state.dock?.dockNumber.orEmpty()}",
                    subtitle = if (state.byConsignee) "Consignee(B2B)" else state.warehouse?.name ?: "",
                    onBack = { onEvent(Event.OnBackPressed) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The field's spinner shows only while the load state is SEARCHING.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onEvent(Event.OnSearch(it.text)) },
                    loading = state.loadState == Loading.SEARCHING,
                    onSort = { onEvent(Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The switch sends a toggle event, not the new value, so the flip of showMarked
                // happens in the view model.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    MyText(text = "Show Marked", modifier = Modifier.weight(1f))
                    MySwitch(checked = state.showMarked, onStateChange = { onEvent(Event.OnToggleShowMarked) })
                }
                Spacer(modifier = Modifier.height(10.mdp))
                // Each row gets the whole onEvent, so it can send check, uncheck or open the
                // partial sheet by itself.
                MyLazyColumn(
                    modifier = Modifier.weight(1f),
                    items = state.items,
                    itemContent = { _, row -> DockCheckingItem(row, onEvent) },
                    state = listState,
                    onReachEnd = { onEvent(Event.OnReachEnd) }
                )
                // These buttons only raise show flags. The actual cancel and finish events come
                // from the dialog and sheet further down.
                Row(modifier = Modifier.fillMaxWidth()) {
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(Event.OnShowCancelDock(true)) },
                        text = "Cancel",
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Red, contentColor = Color.White)
                    )
                    Spacer(modifier = Modifier.width(10.mdp))
                    MyButton(
                        modifier = Modifier.weight(1f),
                        onClick = { onEvent(Event.OnShowFinish(true)) },
                        text = "Finish",
                        isLoading = state.isFinishing
                    )
                }
                // Keeps the buttons clear of the bottom area where the row counter is overlaid.
                Spacer(modifier = Modifier.height(50.mdp))
            }
            // Overlaid at the bottom; visible and limit both take the loaded item count, and total
            // takes rowCount.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = state.items.size,
                total = state.rowCount,
                limit = state.items.size
            )
        }
    }

    // The partial-check sheet is open exactly while selectedForCheck is non-null, and dismissing
    // it sends null to close it.
    state.selectedForCheck?.let { row ->
        BaseSheet(
            onDismiss = { onEvent(Event.OnShowPartialCheck(null)) },
            title = row.productName.orEmpty(),
            confirmText = "",
            cancelText = ""
        ) {
            // Shows the full quantity through removeZeroDecimal, so the user sees the amount they
            // are checking a part of. A null quantity shows as empty.
            MyText(text = "Quantity: ${row.quantity?.removeZeroDecimal().orEmpty()}")
            Spacer(modifier = Modifier.height(10.mdp))
            // Each keystroke goes through the view model, which holds quantityInput, so the text
            // lives in state rather than in the field.
            InputTextField(
                value = state.quantityInput,
                onValueChange = { onEvent(Event.OnQuantityChange(it)) },
                label = "Check Quantity",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
            // The damaged checkbox is offered only in consignee mode.
            if (state.byConsignee) {
                Spacer(modifier = Modifier.height(10.mdp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MyCheckBox(checked = state.isDamaged, onCheckChange = { onEvent(Event.OnDamagedChange(it)) })
                    Spacer(modifier = Modifier.width(7.mdp))
                    MyText(text = "Damaged")
                }
            }
            Spacer(modifier = Modifier.height(15.mdp))
            // The event carries only the row captured when the sheet opened. The quantity and
            // damaged flag travel in state.
            MyButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(Event.OnSubmitQuantity(row)) },
                text = "Check",
                isLoading = state.isSubmitting
            )
        }
    }

    // The finish sheet asks for the dock number. It can be typed or scanned, and allowNonDigits
    // lets letters through.
    if (state.showFinish) {
        BaseSheet(
            onDismiss = { onEvent(Event.OnShowFinish(false)) },
            title = "Finish Loading",
            confirmText = "",
            cancelText = ""
        ) {
            // hideKeyboard follows lockKeyboard, the same flag the search field uses.
            InputTextField(
                value = state.dockInput,
                onValueChange = { onEvent(Event.OnDockNumberChange(it)) },
                label = "Dock No.",
                allowNonDigits = true,
                showScanner = true,
                hideKeyboard = state.lockKeyboard
            )
            Spacer(modifier = Modifier.height(15.mdp))
            // OnConfirmDock has no payload; the typed number is held in dockInput.
            MyButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(Event.OnConfirmDock) },
                text = "Finish",
                isLoading = state.isFinishing
            )
        }
    }

    if (state.showCancelDock) {
        // isCanceling shows progress in the dialog while the cancel is pending.
        ConfirmDialog(
            onDismiss = { onEvent(Event.OnShowCancelDock(false)) },
            message = "Are you sure to cancel the checks of this dock?",
            isLoading = state.isCanceling,
            onConfirm = { onEvent(Event.OnCancelDock) }
        )
    }

    if (state.showSortList) {
        // Unlike the loading detail screen, choosing a sort here sends only OnChangeSort. This
        // content sends no OnShowSortList(false) after a choice.
        SortBottomSheet(
            onDismiss = { onEvent(Event.OnShowSortList(false)) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(Event.OnChangeSort(it)) }
        )
    }
}

/**
 * An unchecked item is checked whole from its Check cell; tapping it checks a part. A checked one
 * can be unchecked.
 */
@Composable
fun DockCheckingItem(row: CheckingDockRow, onEvent: (Event) -> Unit) {
    // Only an explicit true counts as checked; both null and false show the row as unchecked.
    val checked = row.isChecked == true
    // The consignee line appears only when b2BCustomer is set, since item4 is otherwise null.
    // Checked rows get a tick icon and Primary at alpha 0.1 as background.
    BaseListItem(
        onClick = { if (!checked) onEvent(Event.OnShowPartialCheck(row)) },
        item1 = BaseListItemModel("Product", row.productName ?: "", R.drawable.box),
        item2 = BaseListItemModel("Product Code", row.productCode ?: "", R.drawable.hashtag),
        item3 = BaseListItemModel("Barcode", row.productBarcodeNumber ?: "", R.drawable.barcode),
        item4 = row.b2BCustomer?.let { BaseListItemModel("Consignee", it, R.drawable.user) },
        item5 = BaseListItemModel("Worker", row.workerName ?: "", R.drawable.user),
        quantityTitle = "Quantity",
        quantity = row.quantity?.removeZeroDecimal() ?: "",
        actionTitle = if (checked) "Uncheck" else "Check",
        actionIcon = if (checked) R.drawable.tick else null,
        onAction = { onEvent(if (checked) Event.OnUncheck(row) else Event.OnCheck(row)) },
        backgroundColor = if (checked) Primary.copy(alpha = 0.1f) else Color.Transparent
    )
}
