/*
 * Defines the State, Event and Effect types shared by CycleScreen and CycleViewModel. Events flow
 * from the screen to the view model. The view model publishes State for drawing and emits Effects
 * for navigation, which CycleScreen carries out.
 */
package com.zalvovel.presentation.cycle_count.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Acts as a namespace for the list screen's types. State.sort defaults to the first entry of
 * whatever sortList is passed, so building State with an empty sortList and no sort throws
 * NoSuchElementException.
 */
class CycleCountContract {

    /**
     * The default sort is the first entry, newest first.
     */
    data class State(
        val cycleList: List<CycleRow> = emptyList(),
        val total: Int = 0,
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Created On closed to now", "CreatedOn", Order.Desc),
            SortItem("Created On farthest from now", "CreatedOn", Order.Asc),
            SortItem("Location A-Z", "WarehouseLocationCode", Order.Asc),
            SortItem("Location Z-A", "WarehouseLocationCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val warehouse: Warehouse? = null,
        val suspendedFlag: Boolean = false,
        val errorMessage: String = "",
    ) : UiState

    /**
     * CycleContent sends ReloadScreen once per entry into composition, OnRefresh from the
     * scaffold, OnReachedEnd from the list and OnSearch with plain text.
     */
    sealed class Event : UiEvent {
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        /**
         * Sent when a task card is tapped. The screen navigates only when the matching
         * NavToCycleCountDetail effect arrives.
         */
        data class OnNavToCycleCountDetail(val item: CycleRow) : Event()
        data object OnReachedEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object OnBackPressed : Event()
        data object OnRefresh : Event()
        data object ReloadScreen : Event()
    }

    /**
     * CycleScreen maps NavBack to navigateUp and NavToCycleCountDetail to the detail destination.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToCycleCountDetail(val item: CycleRow) : Effect()
    }
}
