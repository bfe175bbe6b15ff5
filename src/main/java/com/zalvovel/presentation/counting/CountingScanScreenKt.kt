/*
 * Draws a barcode scanning screen for counting the stock of one receiving record and batch number,
 * using a state-and-event contract. CountingScanScreen gets a view model from Koin, passes its
 * state and setEvent into CountingScanContent, and collects one-off effects to navigate back.
 * CountingScanContent draws only from the state it receives and reports each user action as an
 * event, so every change comes back through the view model as new state. CountingScanItem draws
 * one counted row with a recount control.
 */
package com.zalvovel.presentation.counting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.CountByBatchRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.DetailItem
import com.zalvovel.presentation.common.composables.DetailItemModel
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.counting.contracts.CountingScanContract
import com.zalvovel.presentation.counting.viewmodels.CountingScanViewModel
import com.zalvovel.ui.theme.primary
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CountingScanContent(state: CountingScanContract.State, onEvent: (CountingScanContract.Event) -> Unit) {
    // The same FocusRequester is attached to the barcode field below and used by the launch
    // effect, so the cursor starts in the field and scanned input lands there without a tap.
    val barcodeFocus = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // index of the first visible row, shown in the row counter
    val firstVisibleIndex by remember {
        // derivedStateOf recomposes readers only when the first visible index changes, not on
        // every scroll frame; an empty list has no visible items and yields 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0 }
    }
    // Keyed on Unit, so it runs once when the content enters composition, not on each new state;
    // effects run after composition, so the field holding barcodeFocus is already attached when
    // focus is requested.
    LaunchedEffect(Unit) {
        barcodeFocus.requestFocus()
        onEvent(CountingScanContract.Event.FetchData)
    }
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onDismissError = { onEvent(CountingScanContract.Event.CloseError) },
        toast = state.toast,
        onHideToast = { onEvent(CountingScanContract.Event.CloseToast) },
        onRefresh = {onEvent(CountingScanContract.Event.Refresh)},
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(15.mdp),
                ) {
                    // Title and subtitle show empty text until the receiving record and warehouse
                    // are present; the tick action stays disabled while the list is empty, so the
                    // confirm dialog can only open once at least one row exists.
                    TopBar(
                        title = state.receiving?.referenceNumber ?:"",
                        onBack = {onEvent(CountingScanContract.Event.OnNavBack)},
                        subtitle = state.warehouse?.name ?:"",
                        icon = R.drawable.tick,
                        label = "Count By Purchase",
                        enabled = state.list.isNotEmpty(),
                        onAction = {onEvent(CountingScanContract.Event.OnShowConfirm(true))}
                    )
                    Spacer(modifier = Modifier.size(10.mdp))
                    // The batch number is shown read-only here: the click handler does nothing and
                    // the item never expands.
                    BaseListItem(
                        item1 = BaseListItemModel(title = "Batch No.", value = state.batchNumber, icon = R.drawable.keyboard),
                        onClick = {},
                        expanded = false
                    )
                    Spacer(modifier = Modifier.size(15.mdp))
                    // onAny sends the same OnScan event as the add button below, so a scan
                    // submitted from the field and a tap on the button take one path; the keyboard
                    // is hidden whenever lockKeyboard is set.
                    InputTextField(
                        value = state.barcode,
                        onValueChange = {onEvent(CountingScanContract.Event.OnBarcodeChange(it))},
                        label = "Barcode",
                        leadingIcon = R.drawable.barcode,
                        hideKeyboard = state.lockKeyboard,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
                        onAny = {
                            onEvent(CountingScanContract.Event.OnScan)
                        },
                        focusRequester = barcodeFocus
                    )
                    Spacer(modifier = Modifier.size(10.mdp))
                    // The modifier order matters: clip comes before background so the tint keeps
                    // the rounded corners, and clickable comes before padding so the whole row,
                    // padding included, accepts the tap.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.mdp))
                            .background(primary.copy(alpha = 0.2f))
                            .clickable { onEvent(CountingScanContract.Event.OnScan) }
                            .border(1.mdp, primary, RoundedCornerShape(6.mdp))
                            .padding(9.mdp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // While isAdding is true a spinner replaces the plus icon to show that a
                        // scan is being processed.
                        if (state.isAdding)
                            CircularProgressIndicator(modifier = Modifier.size(24.mdp))
                        else MyIcon(
                            icon = Icons.Filled.Add,
                            showBorder = false,
                            background = Color.Transparent,
                            tint = primary
                        )
                    }
                    Spacer(modifier = Modifier.size(15.mdp))
                    // Each row's recount control sends OnSelectForRecount with that row, which
                    // sets selectedForRecount and opens the second dialog; reaching the end of the
                    // list sends ReachEnd.
                    MyLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        items = state.list,
                        onReachEnd = {onEvent(CountingScanContract.Event.ReachEnd)},
                        itemContent = { _, row ->
                            CountingScanItem(row, onRecount = {onEvent(CountingScanContract.Event.OnSelectForRecount(row))})
                        },
                        spacerSize = 5.mdp
                    )
                }
                // Drawn inside the Box after the Column, so it overlays the bottom of the list and
                // shows the first visible index against the loaded count and rowCount.
                RowCountView(
                    visible = firstVisibleIndex,
                    total = state.list.size,
                    limit = state.rowCount,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

        }
    )
    // The dialogs sit outside MyScaffold so they draw above the whole screen; dismissing sends
    // OnShowConfirm(false), and isConfirming puts the dialog into its loading state.
    if (state.showConfirm) {
        ConfirmDialog(
            onDismiss = {onEvent(CountingScanContract.Event.OnShowConfirm(false))},
            message = "Are you sure confirm this count?",
            isLoading = state.isConfirming,
            onConfirm = {
                onEvent(CountingScanContract.Event.OnConfirm)
            }
        )
    }
    // The dialog stays open while a row is selected; dismissing sends null to clear the selection,
    // and confirming passes the selected row to OnRecount.
    if (state.selectedForRecount != null) {
        ConfirmDialog(
            onDismiss = {onEvent(CountingScanContract.Event.OnSelectForRecount(null))},
            message = "Are you sure to recount this item?",
            onConfirm = {
                onEvent(CountingScanContract.Event.OnRecount(state.selectedForRecount))
            }
        )
    }
}

@Composable
fun CountingScanItem(
    model: CountByBatchRow,
    onRecount: () -> Unit
) {
    // isDone counts as finished only when it is exactly true, and null or false uses the plain
    // colours; a null barcode or quantity shows as empty text, and the quantity is formatted with
    // removeZeroDecimal.
    DetailItem(
        index = null,
        first = DetailItemModel(title = model.productBarcodeNumber ?: "", icon = R.drawable.barcode),
        second = DetailItemModel(title = model.countQuantity?.removeZeroDecimal() ?: "", icon = R.drawable.box_search, weight = .5f),
        canSwipeToEnd = false,
        backGroundColorInsecure = if (model.isDone == true) primary else Color.Transparent,
        backGroundColorSecure = if (model.isDone == true) Color.White else Color.Black,
        onClick = { MyIcon(iconRes = R.drawable.reset, showBorder = false, background = Color.Transparent, tint = if (model.isDone == true) Color.White else primary, onClick = onRecount) }
    )
}

/**
 * Unless a view model is passed in, Koin builds one with receiving and batchNumber as parameters,
 * in that order.
 */
@Composable
fun CountingScanScreen(
    navigator: DestinationsNavigator,
    receiving: ReceivingRow,
    batchNumber: String,
    viewModel: CountingScanViewModel = koinViewModel(parameters = { parametersOf(receiving, batchNumber) })
) {
    val state = viewModel.state
    val onEvent: (CountingScanContract.Event) -> Unit = viewModel::setEvent
    // The constant key starts the effect collection once and keeps recomposition from restarting
    // it; it is cancelled when the screen leaves composition, and the NavBack effect pops one
    // destination.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                CountingScanContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    CountingScanContent(state, onEvent)
}
