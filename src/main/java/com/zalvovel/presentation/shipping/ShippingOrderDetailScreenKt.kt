/*
 * Shows one shipping order's detail list and lets the user scan batch numbers against it. The
 * entry composable gets a view model from Koin, built with the reference number and store code,
 * and passes its state and event sink to a stateless content composable. It also turns view-model
 * effects into navigation. The content composable focuses the batch field, asks for the first
 * fetch, and draws the top bar, order summary, batch input, scan button, paged list and row
 * counter. Each user action goes back as a contract Event, and confirming the order goes through a
 * dialog that state.showConfirm controls.
 */
package com.zalvovel.presentation.shipping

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.ImeAction
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.shipping.models.ShippingOrderDetailRow
import com.zalvovel.presentation.common.composables.DetailItem
import com.zalvovel.presentation.common.composables.DetailItemModel
import com.zalvovel.presentation.common.composables.InputTextField
import com.zalvovel.presentation.common.composables.MyIcon
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.composables.ConfirmDialog
import com.zalvovel.presentation.shipping.contracts.ShippingOrderDetailContract
import com.zalvovel.presentation.shipping.viewmodels.ShippingOrderDetailViewModel
import com.zalvovel.ui.theme.Primary
import androidx.compose.ui.graphics.Color
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Koin receives referenceNumber and storeCode as parameters, so each screen's view model is built
 * for that one order and store.
 */
@Composable
fun ShippingOrderDetailScreen(
    navigator: DestinationsNavigator,
    referenceNumber: String,
    storeCode: String,
    model: ShippingOrderDetailViewModel = koinViewModel { parametersOf(referenceNumber, storeCode) }
) {
    val state = model.state
    // Only the state and this method reference reach the content, so the content never holds the
    // view model and can run with a default State.
    val onEvent = model::setEvent

    // A constant key starts the collector once when the screen enters composition and cancels it
    // when it leaves, so recompositions do not add duplicate collectors.
    LaunchedEffect(key1 = "side_effect_key") {
        model.effect.collect { effect ->
            when (effect) {
                // NavBack is the only effect handled here; it pops this screen off the navigation
                // stack.
                ShippingOrderDetailContract.Effect.NavBack -> {
                    navigator.navigateUp()
                }
            }
        }
    }

    ShippingOrderDetailContent(
        state = state,
        onEvent = onEvent
    )
}

/**
 * The default State lets this composable render with no view model, for example when only onEvent
 * is supplied.
 */
@Composable
fun ShippingOrderDetailContent(
    state: ShippingOrderDetailContract.State = ShippingOrderDetailContract.State(),
    onEvent: (ShippingOrderDetailContract.Event) -> Unit
) {
    // Remembering the FocusRequester keeps the same instance attached to the batch field across
    // recompositions.
    val batchFocus = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Index of the last visible row, shown in the row counter
    val lastVisibleIndex by remember {
        // derivedStateOf recomposes readers only when this index changes, not on every scroll
        // frame; with no visible items it falls back to 0.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    // A Unit key runs this block once each time the content enters composition, so leaving and
    // returning fetches again.
    LaunchedEffect(key1 = Unit) {
        // Focus goes to the batch field before the first fetch so a scan can be received as soon
        // as the screen opens; a scan ends with Enter, which submits it.
        batchFocus.requestFocus()
        onEvent(ShippingOrderDetailContract.Event.FetchData)
    }

    // The scaffold's refresh sends Refresh, which is separate from the FetchData sent on entry;
    // toast and error are cleared through their own events.
    MyScaffold(
        loading = state.loadingState,
        error = state.error,
        onRefresh = { onEvent(ShippingOrderDetailContract.Event.Refresh) },
        toast = state.toast,
        onHideToast = { onEvent(ShippingOrderDetailContract.Event.CloseToast) },
        onDismissError = { onEvent(ShippingOrderDetailContract.Event.CloseError) }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // The tick action is enabled only once rows are loaded, and it only opens the
                // confirmation dialog rather than confirming directly.
                TopBar(
                    title = "LPP",
                    onBack = { onEvent(ShippingOrderDetailContract.Event.OnNavBack) },
                    subtitle = state.warehouse?.name ?: "",
                    icon = R.drawable.tick,
                    enabled = state.list.isNotEmpty(),
                    onAction = { onEvent(ShippingOrderDetailContract.Event.OnShowConfirm(true)) }
                )
                Spacer(modifier = Modifier.height(10.mdp))
                state.shippingOrder?.let {
                    // The summary card receives an empty click handler, so tapping it does nothing
                    // here.
                    ShippingOrderItem(it) { }
                }
                Spacer(modifier = Modifier.height(15.mdp))
                // Typed text goes through OnChangeBatchNumber, while both the trailing icon and
                // onAny send OnScan, so a scan can be submitted by either route without the IME
                // action.
                InputTextField(
                    value = state.batchNumber,
                    label = "Batch No.",
                    onValueChange = {
                        onEvent(
                            ShippingOrderDetailContract.Event.OnChangeBatchNumber(
                                it
                            )
                        )
                    },
                    trailingIcon = R.drawable.keyboard,
                    onTrailingIconClick = { onEvent(ShippingOrderDetailContract.Event.OnScan) },
                    hideKeyboard = state.lockKeyboard,
                    allowNonDigits = true,
                    showScanner = true,
                    onAny = { onEvent(ShippingOrderDetailContract.Event.OnScan) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
                    focusRequester = batchFocus
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The whole bordered row is clickable and sends the same OnScan event as the batch
                // field.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.mdp))
                        .background(Primary.copy(alpha = 0.2f))
                        .clickable { onEvent(ShippingOrderDetailContract.Event.OnScan) }
                        .border(width = 1.mdp, color = Primary, shape = RoundedCornerShape(6.mdp))
                        .padding(9.mdp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While isAdding is true, a spinner takes the place of the scanner icon; the
                    // row itself keeps its click handler.
                    if (state.isAdding) {
                        Box(modifier = Modifier.padding(5.mdp)) {
                            CircularProgressIndicator(modifier = Modifier.size(24.mdp))
                        }
                    } else {
                        MyIcon(
                            iconRes = R.drawable.fluent_barcode_scanner_20_regular,
                            enabled = false,
                            background = Color.Transparent,
                            tint = Primary,
                            showBorder = false
                        )
                    }
                }
                Spacer(modifier = Modifier.height(15.mdp))
                // The list scrolls with listState, the same state the row counter reads, and sends
                // ReachEnd at the bottom so the view model can load more rows.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.list,
                    itemContent = { _, it -> ShippingOrderDetailItem(it) },
                    state = listState,
                    stickyHeaderContent = { },
                    onReachEnd = { onEvent(ShippingOrderDetailContract.Event.ReachEnd) },
                    spacerSize = 5.mdp
                )
            }
            // The counter is overlaid at the centre of the Box; for example, with 20 rows loaded
            // and the last visible item at index 7, it gets visible 7 and total 20, plus
            // state.rowCount as the limit.
            RowCountView(
                modifier = Modifier.align(Alignment.Center),
                visible = lastVisibleIndex,
                total = state.list.size,
                limit = state.rowCount
            )
        }
    }
    // The dialog sits outside the scaffold and shows while showConfirm is true; dismissing it
    // sends OnShowConfirm(false), and isConfirming drives its loading state.
    if (state.showConfirm)
        ConfirmDialog(
            onDismiss = { onEvent(ShippingOrderDetailContract.Event.OnShowConfirm(false)) },
            message = "Are you sure to confirm this shipping order?",
            onConfirm = { onEvent(ShippingOrderDetailContract.Event.OnConfirm) },
            isLoading = state.isConfirming
        )
}

/**
 * Maps one row onto DetailItem, with no leading value, a null product name shown as empty text,
 * the barcode column at weight 0.6, and swiping disabled.
 */
@Composable
fun ShippingOrderDetailItem(model: ShippingOrderDetailRow) {
    DetailItem(
        null,
        DetailItemModel(model.productName ?: "", R.drawable.vuesax_outline_3d_cube_scan),
        DetailItemModel(model.productBarcodeNumber, R.drawable.barcode, weight = 0.6f),
        canSwipeToEnd = false
    )
}
