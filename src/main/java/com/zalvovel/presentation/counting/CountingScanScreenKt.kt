package com.zalvovel.presentation.counting

import B1.e_2
import I3.b_2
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
import com.zalvovel.data.common.utils.getMdp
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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CountingScanContent(state: CountingScanContract.State, onEvent: (CountingScanContract.Event) -> Unit) {
    val barcodeFocus = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // index of the first visible row, shown in the row counter
    val firstVisibleIndex by remember {
        // derivedStateOf recomposes readers only when the first visible index actually changes,
        // not on every scroll frame. It falls back to 0 when no rows are laid out, such as an
        // empty list.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0 }
    }
    // Runs once when the content first enters composition. Focus is requested before the fetch so
    // scanned input lands in the barcode field right away.
    LaunchedEffect(Unit) {
        barcodeFocus.requestFocus()
        onEvent(CountingScanContract.Event.FetchData)
    }
    MyScaffold(
        loadingState = state.loadingState,
        error = state.error,
        onCloseError = { onEvent(CountingScanContract.Event.CloseError) },
        toast = state.toast,
        onCloseToast = { onEvent(CountingScanContract.Event.CloseToast) },
        onRefresh = {onEvent(CountingScanContract.Event.Refresh)},
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(15.getMdp()),
                ) {
                    TopBar(
                        title = state.receiving?.referenceNumber ?:"",
                        onNavBack = {onEvent(CountingScanContract.Event.OnNavBack)},
                        subtitle = state.warehouse?.name ?:"",
                        icon = R.drawable.tick,
                        titleText = "Count By Purchase",
                        enabled = state.list.isNotEmpty(),
                        onAction = {onEvent(CountingScanContract.Event.OnShowConfirm(true))}
                    )
                    Spacer(modifier = Modifier.size(10.getMdp()))
                    // The batch row is display only, so its click handler does nothing.
                    BaseListItem(
                        model = BaseListItemModel(title = "Batch No.", subtitle = state.batchNumber, image = R.drawable.keyboard),
                        onClick = {},
                        description = "",
                        trailingText = "",
                        expanded = false
                    )
                    Spacer(modifier = Modifier.size(15.getMdp()))
                    // ImeAction.None means the keyboard offers no submit action, so scans are
                    // handled through value changes and focus events.
                    InputTextField(
                        value = state.barcode,
                        onValueChange = {onEvent(CountingScanContract.Event.OnBarcodeChange(it))},
                        label = "Barcode",
                        leadingIcon = R.drawable.barcode,
                        lockKeyboard = state.lockKeyboard,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
                        onFocusChanged = {
                            onEvent(CountingScanContract.Event.OnScan)
                        },
                        focusRequester = barcodeFocus
                    )
                    Spacer(modifier = Modifier.size(10.getMdp()))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.getMdp()))
                            .background(primary.copy(alpha = 0.2f))
                            .clickable { onEvent(CountingScanContract.Event.OnScan) }
                            .border(1.getMdp(), primary, RoundedCornerShape(6.getMdp()))
                            .padding(9.getMdp()),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The spinner replaces the add icon while isAdding is true. The row stays
                        // clickable, so taps during that time still send OnScan.
                        if (state.isAdding)
                            CircularProgressIndicator(modifier = Modifier.size(24.getMdp()))
                        else MyIcon(
                            icon = Icons.Filled.Add,
                            hasBackground = false,
                            backgroundColor = Color.Transparent,
                            tint = primary,
                            clickable = false
                        )
                    }
                    Spacer(modifier = Modifier.size(15.getMdp()))
                    MyLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        items = state.list,
                        onReachEnd = {onEvent(CountingScanContract.Event.ReachEnd)},
                        itemContent = { _, row ->
                            CountingScanItem(row, onRecount = {onEvent(CountingScanContract.Event.OnSelectForRecount(row))})
                        },
                        emptyContent = {},
                        spacing = 5.getMdp()
                    )
                }
                // RowCountView is declared after the Column inside the Box, so it draws on top of
                // the list, pinned to the bottom centre.
                RowCountView(
                    currentIndex = firstVisibleIndex,
                    size = state.list.size,
                    rowCount = state.rowCount,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

        }
    )
    // The confirm dialog is visible only while showConfirm is true. Dismissing sends
    // OnShowConfirm(false) to hide it.
    if (state.showConfirm) {
        ConfirmDialog(
            onDismiss = {onEvent(CountingScanContract.Event.OnShowConfirm(false))},
            text = "Are you sure confirm this count?",
            confirming = state.isConfirming,
            onConfirm = {
                onEvent(CountingScanContract.Event.OnConfirm)
            }
        )
    }
    // The recount dialog is shown while a row is selected. Dismissing clears the selection with
    // null, and confirming passes the selected row to OnRecount.
    if (state.selectedForRecount != null) {
        ConfirmDialog(
            onDismiss = {onEvent(CountingScanContract.Event.OnSelectForRecount(null))},
            text = "Are you sure to recount this item?",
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
    DetailItem(
        title = null,
        leading = DetailItemModel(billCode = model.productBarcodeNumber ?: "", icon = R.drawable.barcode),
        trailing = DetailItemModel(billCode = model.countQuantity?.removeZeroDecimal() ?: "", icon = R.drawable.box_search, weight = .5f),
        showDivider = false,
        titleColor = if (model.isDone == true) primary else Color.Transparent,
        trailingColor = if (model.isDone == true) Color.White else Color.Black,
        action = { MyIcon(icon = R.drawable.reset, hasBackground = false, backgroundColor = Color.Transparent, tint = if (model.isDone == true) Color.White else primary, onClick = onRecount) }
    )
}

@Composable
fun CountingScanScreen(
    navigator: b_2,
    receiving: ReceivingRow,
    batchNumber: String,
    viewModel: CountingScanViewModel = koinViewModel(parameters = { parametersOf(receiving, batchNumber) })
) {
    val state = viewModel.state
    val onEvent: (CountingScanContract.Event) -> Unit = viewModel::setEvent
    // The constant key starts collection once and keeps it running across recompositions.
    // Collection is cancelled only when the screen leaves composition.
    LaunchedEffect("side_effect_key") {
        viewModel.effect.collect { effect ->
            when (effect) {
                // The navigator must be an e_2 at this point, or the cast throws
                // ClassCastException.
                CountingScanContract.Effect.NavBack -> (navigator as e_2).p()
            }
        }
    }
    CountingScanContent(state, onEvent)
}
