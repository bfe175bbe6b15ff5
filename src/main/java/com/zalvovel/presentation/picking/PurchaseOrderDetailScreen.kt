/*
 * Shows one purchase order's detail rows for picking, with search, sorting, refresh and paging
 * near the list's end. PurchaseOrderDetailScreen gets a Koin view model built with the chosen
 * purchase and passes its state and its setEvent to PurchaseOrderDetailContent as the single
 * onEvent callback. Each user action goes through a small private helper that sends one
 * PurchaseOrderDetailContract event. The view model answers with new state, or with effects that
 * the screen collects to open a row's picking list or go back. The tab string only picks the top
 * bar title and label, and is passed on when navigating.
 */
package com.zalvovel.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.composables.BaseListItem
import com.zalvovel.presentation.common.composables.BaseListItemModel
import com.zalvovel.presentation.common.composables.MyLazyColumn
import com.zalvovel.presentation.common.composables.MyScaffold
import com.zalvovel.presentation.common.composables.RowCountView
import com.zalvovel.presentation.common.composables.SearchInput
import com.zalvovel.presentation.common.composables.SortBottomSheet
import com.zalvovel.presentation.common.composables.TopBar
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.destinations.PickingListBDScreenDestination
import com.zalvovel.presentation.picking.contracts.PurchaseOrderDetailContract
import com.zalvovel.presentation.picking.viewModels.PurchaseOrderDetailViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Returns the index of the first item laid out on screen, or 0 when none is, as with an empty list
 * or before the first layout; since it reads layoutInfo, wrapping it in derivedStateOf updates the
 * result as the list scrolls.
 */
private fun getFirstVisibleIndex(listState: LazyListState): Int =
    listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0

private fun clearError(onEvent: (PurchaseOrderDetailContract.Event) -> Unit) =
    onEvent(PurchaseOrderDetailContract.Event.ClearError)

private fun onRefresh(onEvent: (PurchaseOrderDetailContract.Event) -> Unit) =
    onEvent(PurchaseOrderDetailContract.Event.OnRefresh)

private fun onBackPressed(onEvent: (PurchaseOrderDetailContract.Event) -> Unit) =
    onEvent(PurchaseOrderDetailContract.Event.OnBackPressed)

/**
 * Only the plain text reaches the view model; the selection and composition parts of the
 * TextFieldValue are dropped.
 */
private fun onSearch(
    onEvent: (PurchaseOrderDetailContract.Event) -> Unit,
    newText: TextFieldValue
) = onEvent(PurchaseOrderDetailContract.Event.OnSearch(newText.text))

/**
 * Opening and closing the sort sheet use the same event with true or false; the sheet draws only
 * while state.showSortList is true.
 */
private fun showSortList(onEvent: (PurchaseOrderDetailContract.Event) -> Unit) =
    onEvent(PurchaseOrderDetailContract.Event.OnShowSortList(true))

private fun hideSortList(onEvent: (PurchaseOrderDetailContract.Event) -> Unit) =
    onEvent(PurchaseOrderDetailContract.Event.OnShowSortList(false))

private fun onSortChanged(
    onEvent: (PurchaseOrderDetailContract.Event) -> Unit,
    it: SortItem
) = onEvent(PurchaseOrderDetailContract.Event.OnChangeSort(it))

/**
 * Maps one detail row onto seven labelled fields and two quantities of BaseListItem. Null text
 * fields show as empty strings, but a null waste quantity shows "0". Both quantities get a " kg"
 * suffix only when isWeight is true, and null counts as false. For example, a weighed row with a
 * null splitInventory shows Total as " kg", because the suffix is added to the empty string.
 */
@Composable
fun PurchaseDetailItem(
    model: PurchaseOrderDetailListBDRow,
    onClick: () -> Unit
) {
    BaseListItem(
        onClick = onClick,
        item1 = BaseListItemModel(
            title = "Name",
            value = model.productName.orEmpty(),
            icon = R.drawable.vuesax_outline_3d_cube_scan
        ),
        item2 = BaseListItemModel(
            title = "Product Code",
            value = model.productCode.orEmpty(),
            icon = R.drawable.keyboard2
        ),
        item3 = BaseListItemModel(
            title = "Barcode",
            value = model.barcodeNumber.orEmpty(),
            icon = R.drawable.barcode
        ),
        item4 = BaseListItemModel(
            title = "PCB",
            value = model.pcb?.toString().orEmpty(),
            icon = R.drawable.hashtag
        ),
        item5 = BaseListItemModel(
            title = "Waste Quantity",
            value = model.wasteQuantity?.removeZeroDecimal() ?: "0",
            icon = R.drawable.broom_outlined
        ),
        item6 = BaseListItemModel(
            title = "Exp Date",
            value = model.expireDate.orEmpty(),
            icon = R.drawable.vuesax_linear_calendar_2
        ),
        item7 = BaseListItemModel(
            title = "Batch No.",
            value = model.batchNumber.orEmpty(),
            icon = R.drawable.keyboard
        ),
        quantityTitle = "Total",
        quantity = model.splitInventory?.removeZeroDecimal().orEmpty()
            .plus(if (model.isWeight == true) " kg" else ""),
        quantity2Title = "Qty",
        quantity2 = model.sumPickingQty?.removeZeroDecimal().orEmpty()
            .plus(if (model.isWeight == true) " kg" else "")
    )
}

/**
 * A click sends OnPurchaseDetailClick carrying this row; navigation happens only when the screen
 * later gets a NavToShippingOrderDetail effect.
 */
@Composable
private fun renderPurchaseDetailListItem(
    index: Int,
    item: PurchaseOrderDetailListBDRow,
    onEvent: (PurchaseOrderDetailContract.Event) -> Unit
) = PurchaseDetailItem(item) {
    onEvent(
        PurchaseOrderDetailContract.Event.OnPurchaseDetailClick(
            purchase = item
        )
    )
}

private fun onReachedEnd(
    onEvent: (PurchaseOrderDetailContract.Event) -> Unit,
) = onEvent(PurchaseOrderDetailContract.Event.OnReachedEnd)

/**
 * The default arguments let the preview draw with an empty State and an event handler that does
 * nothing.
 */
@Preview
@Composable
fun PurchaseOrderDetailContent(
    state: PurchaseOrderDetailContract.State = PurchaseOrderDetailContract.State(),
    onEvent: (PurchaseOrderDetailContract.Event) -> Unit = {},
    tab: String = ""
) {
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // The remember call keeps one derived state across recompositions, so readers recompose only
    // when the first visible index changes, not on every scroll pixel.
    val uiFirstVisibleIndexState = remember { derivedStateOf { getFirstVisibleIndex(listState) } }

    // Keyed on Unit, this runs once each time the content enters composition: it focuses the
    // search field, then asks the view model to reload.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
        onEvent(PurchaseOrderDetailContract.Event.ReloadScreen)
    }

    MyScaffold(
        loading = state.loadingState,
        error = state.errorMessage,
        onDismissError = { clearError(onEvent) },
        onRefresh = { onRefresh(onEvent) },
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(15.mdp)
            ) {
                // The title is the consignee only when tab is exactly "Consignee", otherwise the
                // trimmed supplier name; both are empty while purchaseOrderRow is null.
                TopBar(
                    title = if (tab == "Consignee") state.purchaseOrderRow?.consignee.orEmpty() else state.purchaseOrderRow?.supplierName?.trim().orEmpty(),
                    onBack = { onBackPressed(onEvent) },
                    label = "Picking By $tab",
                    subtitle = state.warehouse?.name.orEmpty()
                )

                Spacer(modifier = Modifier.height(10.mdp))

                // The field's spinner shows only for Loading.SEARCHING, while other loading states
                // go to MyScaffold.
                SearchInput(
                    keyword = state.keyword,
                    onValueChange = { onSearch(onEvent, it) },
                    focusRequester = focusRequester,
                    loading = state.loadingState == Loading.SEARCHING,
                    lockKeyboard = state.lockKeyboard,
                    onSort = { showSortList(onEvent) }
                )

                Spacer(modifier = Modifier.height(15.mdp))

                // Reaching the end only sends OnReachedEnd; any further rows come back through
                // state.purchaseOrderDetailList.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.purchaseOrderDetailList,
                    state = listState,
                    itemContent = { index, item ->
                        renderPurchaseDetailListItem(index, item, onEvent)
                    },
                    onReachEnd = { onReachedEnd(onEvent) },
                )
            }
            // Sits over the bottom of the Box. It gets the first visible index, the number of
            // loaded rows and state.rowCount as the limit.
            RowCountView(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = uiFirstVisibleIndexState.value,
                total = state.purchaseOrderDetailList.size,
                limit = state.rowCount
            )
        }
    }

    // The sheet is drawn after the scaffold, so it lies over the whole screen while open.
    if(state.showSortList)
        SortBottomSheet(
            onDismiss = { hideSortList(onEvent) },
            sortOptions = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onSortChanged(onEvent, it) }
        )
}


/**
 * The navigation destination takes purchase and tab as arguments; purchase is also handed to the
 * view model through parametersOf.
 */
@Composable
@Destination
@RootNavGraph
fun PurchaseOrderDetailScreen(
    navigator: DestinationsNavigator,
    purchase: PurchaseOrderListBDRow,
    tab: String,
    viewModel: PurchaseOrderDetailViewModel = koinViewModel(
        parameters = { parametersOf(purchase) }
    )
) {
    val state = viewModel.state

    // The constant key keeps effect collection running through recompositions, so it starts only
    // once while the screen stays composed.
    LaunchedEffect(key1 = "side_effect_key") {
        viewModel.effect.collect {
            when (it) {
                is PurchaseOrderDetailContract.Effect.NavToShippingOrderDetail -> {
                    // Opens the picking list with the original order, the detail row carried by
                    // the effect, and the same tab.
                    navigator.navigate(
                        PickingListBDScreenDestination(
                            purchase,
                            it.purchase,
                            tab
                        )
                    )
                }

                PurchaseOrderDetailContract.Effect.NavBack -> {
                    navigator.popBackStack()
                }
            }
        }
    }
    // The view model's setEvent goes in directly as onEvent, so every helper above sends its event
    // straight to it.
    PurchaseOrderDetailContent(
        state = state,
        onEvent = viewModel::setEvent,
        tab = tab
    )
}
