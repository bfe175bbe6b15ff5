/*
 * Defines the state, events and effects of the loading customer list. The screen renders State,
 * sends an Event for each user action and reacts to Effects by navigating. OnNavToLoadingDetail
 * and NavToLoadingDetail carry the same LoadingListGroupedRow type. The tapped row can therefore
 * go from the list to the detail screen unchanged.
 */
package com.zalvovel.presentation.loading.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class LoadingContract {

    /**
     * Customers with pallets waiting to be loaded, 10 a page.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Customer Name A-Z", "CustomerName", Order.Asc),
            SortItem("Customer Name Z-A", "CustomerName", Order.Desc),
            SortItem("Customer Code Ascending", "CustomerCode", Order.Asc),
            SortItem("Customer Code Descending", "CustomerCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val loading: Loading = Loading.NONE,
        val error: String = "",
        val loadingList: List<LoadingListGroupedRow> = emptyList(),
        val total: Int = 0,
        val page: Int = 1,
        val keyword: String = "",
        val showSortList: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object OnBackPressed : Event()
        data class OnNavToLoadingDetail(val item: LoadingListGroupedRow) : Event()
        data object OnReachedEnd : Event()
        data object OnRefresh : Event()
        /**
         * Sent by the list content each time it enters composition.
         */
        data object ReloadScreen : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToLoadingDetail(val item: LoadingListGroupedRow) : Effect()
    }
}
