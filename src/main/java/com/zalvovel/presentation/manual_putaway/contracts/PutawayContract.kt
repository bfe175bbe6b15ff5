/*
 * Declares the state, the events and the effects of the receipt list, shared by PutawayViewModel
 * and PutawayContent. The view model answers a row click with NavToPutawayDetail and a back press
 * with NavBack.
 */
package com.zalvovel.presentation.manual_putaway.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The putaway list: the receipts of the warehouse that still wait to be put away.
 */
class PutawayContract {

    /**
     * sort defaults to the first option, Reference Number Ascending, so sortList must not be empty
     * when sort is left out. The screen uses suspended to lock the search keyboard, and total
     * feeds the row count next to the loaded puts.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc),
            SortItem("Sender Name A-Z", "SupplierFullName", Order.Asc),
            SortItem("Sender Name Z-A", "SupplierFullName", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val warehouse: Warehouse? = null,
        val suspended: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val puts: List<PutawayListGroupedRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val error: String = "",
        val total: Int = 0,
        val showSortList: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        /**
         * Carries the clicked receipt; the view model chooses which screen it opens through
         * isDetail.
         */
        data class OnNavToPutawayDetail(val readyToPutRow: PutawayListGroupedRow) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object OnBackPressed : Event()
        /**
         * The content's launch effect sends this, while OnRefresh comes from the scaffold.
         */
        data object ReloadScreen : Event()
        data object OnReachedEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnRefresh : Event()
    }

    sealed class Effect : UiSideEffect {
        /** isDetail false opens the receipt's manual putaway list, true its detail. */
        data class NavToPutawayDetail(val row: PutawayListGroupedRow, val isDetail: Boolean) : Effect()
        data object NavBack : Effect()
    }
}
