/*
 * Defines the state, events and effects of the dock list. State keeps the paged dock rows, the row
 * count, the sort, the keyword and the active DockTab. OnSelectTab and OnItemClick are the events
 * specific to this screen. NavToDockDetail carries both the dock and a tab, so the screen can
 * choose between two detail destinations. DockTab's value is the label drawn on each tab segment.
 */
package com.zalvovel.presentation.loading.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class LoadingDockContract {

    /**
     * Docks holding checked items to load, grouped by customer or by consignee (tab).
     */
    data class State(
        val list: List<CheckingGroupByDockRow> = emptyList(),
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val sortList: List<SortItem> = listOf(
            SortItem("Customer Code Ascending", "CustomerCode", Order.Asc),
            SortItem("Customer Code Descending", "CustomerCode", Order.Desc),
            SortItem("Dock No. Ascending", "DockNumber", Order.Asc),
            SortItem("Dock No. Descending", "DockNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val rowCount: Int = 0,
        val error: String = "",
        val warehouse: Warehouse? = null,
        val showSortList: Boolean = false,
        val tab: DockTab = DockTab.Customer,
        val lockKeyboard: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data object ReloadScreen : Event()
        data object ClearError : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSelectTab(val tab: DockTab) : Event()
        data class OnItemClick(val dock: CheckingGroupByDockRow) : Event()
        data object OnBackPressed : Event()
    }

    sealed class Effect : UiSideEffect {
        /**
         * tab travels with the dock, so the screen picks the detail destination from the effect
         * rather than from the current state.
         */
        data class NavToDockDetail(val dock: CheckingGroupByDockRow, val tab: DockTab) : Effect()
        data object NavBack : Effect()
    }

    /**
     * value is the text drawn on the tab segment. The order of the entries is the left-to-right
     * order of the segments.
     */
    enum class DockTab(val value: String) {
        Customer("Customer"), Consignee("Consignee(B2B)")
    }
}
