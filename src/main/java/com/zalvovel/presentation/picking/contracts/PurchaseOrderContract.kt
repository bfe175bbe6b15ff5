/*
 * Models the BD purchase order list screen with two tabs, each keeping its own list, page and sort
 * in one State. Events cover search, sort, paging and opening an order. Opening an order is an
 * Event carrying a PurchaseOrderListBDRow, and there is a NavToPurchaseOrderDetail Effect carrying
 * the same row type.
 */
package com.zalvovel.presentation.picking.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Purchase orders to pick (BD), by sender or by consignee, each tab shown when the user holds its
 * privilege.
 */
class PurchaseOrderContract {
    /**
     * sort and consigneeSort both default to sortList.first(), so both tabs start on the same
     * entry but are stored separately. An empty sortList passed without them throws
     * NoSuchElementException. byConsigneeList has consigneePage and consigneeSort beside it, while
     * purchaseOrderList sits with page and sort.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val consigneeSort: SortItem = sortList.first(),
        val hasSender: Boolean = false,
        val hasConsignee: Boolean = false,
        val totalSender: Int = 0,
        val totalConsignee: Int = 0,
        val rowCount: Int = 0,
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
        val selectedTab: PurchaseOrderTab = PurchaseOrderTab.Sender,
        val loadingState: Loading = Loading.NONE,
        val purchaseOrderList: List<PurchaseOrderListBDRow> = emptyList(),
        val byConsigneeList: List<PurchaseOrderListBDRow> = emptyList(),
        val page: Int = 1,
        val consigneePage: Int = 1,
        val keyword: String = "",
        val error: String = "",
        val showSortList: Boolean = false,
    ) : UiState

    /**
     * title gives each tab its display text; selectedTab starts at Sender.
     */
    enum class PurchaseOrderTab(val title: String) { Sender("Sender"), Consignee("Consignee") }

    sealed class Event : UiEvent {
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object OnBackPressed : Event()
        data object OnRefresh : Event()
        data object ReloadScreen : Event()
        data class OnPurchaseClick(val purchase: PurchaseOrderListBDRow) : Event()
        data class OnSelectTab(val tab: PurchaseOrderTab) : Event()
        data object OnReachedEnd : Event()
        /**
         * Kept separate from OnReachedEnd, matching the separate consigneePage counter.
         */
        data object OnConsigneeReachEnd : Event()
        data object ClearError : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToPurchaseOrderDetail(val purchase: PurchaseOrderListBDRow) : Effect()
    }
}
