/*
 * Holds the state, the user events and the one-off effects for the screen that lists the lines of
 * one purchase order. State keeps the chosen order row, the paged list of lines with its row
 * count, the search keyword, the warehouse and the sort. Events carry user actions into the view
 * model. Effects carry navigation out of it, either back or forward with the clicked line.
 */
package com.zalvovel.presentation.picking.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.picking.models.PurchaseOrderDetailListBDRow
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The lines of one purchase order (BD); a line opens its shipping-order splits.
 */
class PurchaseOrderDetailContract {
    /**
     * State is a data class of vals, so it can only change through copy(...). Each SortItem pairs
     * a label with the field name and direction used for sorting. For example, "Barcode
     * Descending" carries ProductBarcodeNumber with Order.Desc. sort defaults to sortList.first(),
     * which is Product Name A-Z. page starts at 1 and rowCount at 0. purchaseOrderRow and
     * warehouse stay null until they are set.
     */
    data class State(
        val purchaseOrderRow: PurchaseOrderListBDRow? = null,
        val sortList: List<SortItem> = listOf(
            SortItem("Product Name A-Z", "ProductName", Order.Asc),
            SortItem("Product Name Z-A", "ProductName", Order.Desc),
            SortItem("Product Code Ascending", "ProductCode", Order.Asc),
            SortItem("Product Code Descending", "ProductCode", Order.Desc),
            SortItem("Barcode Ascending", "ProductBarcodeNumber", Order.Asc),
            SortItem("Barcode Descending", "ProductBarcodeNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val purchaseOrderDetailList: List<PurchaseOrderDetailListBDRow> = emptyList(),
        val page: Int = 1,
        val keyword: String = "",
        val errorMessage: String = "",
        val rowCount: Int = 0,
        val showSortList: Boolean = false,
    ) : UiState

    /**
     * The objects carry no data. The classes carry what the action needs: the clicked line, the
     * typed keyword, the chosen sort, or whether the sort sheet should show.
     */
    sealed class Event : UiEvent {
        data object OnBackPressed : Event()
        data class OnPurchaseDetailClick(val purchase: PurchaseOrderDetailListBDRow) : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        /**
         * The same event both opens the sort sheet (true) and closes it (false).
         */
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object ReloadScreen : Event()
        data object ClearError : Event()
        data object OnReachedEnd : Event()
    }

    /**
     * Effects are acted on once, unlike State, which is drawn on every recomposition.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        /**
         * Carries the whole clicked line, so the next screen gets the row itself rather than an
         * id.
         */
        data class NavToShippingOrderDetail(val purchase: PurchaseOrderDetailListBDRow) : Effect()
    }
}
