/*
 * Describes the quality-control pallet list screen for one checked row as three nested types.
 * State holds the paged list, the search keyword, the sort choice and the loading and error flags.
 * Event carries each user action in, and Effect carries one-off navigation out. State implements
 * UiState, Event implements UiEvent and Effect implements UiSideEffect, so the three can fill
 * BaseViewModel's type parameters.
 */
package com.zalvovel.presentation.checking.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * State.sort defaults to the first sortList entry, so a new screen sorts by PalletNumber
 * ascending. page starts at 1 and rowCount at 0. tab and row stay as the screen was opened with,
 * and NavToDetail hands them on.
 */
class CheckingQcPalletContract {

    /**
     * The checked pallets of one orderer (row) for quality control.
     */
    data class State(
        val row: CheckingListGroupedRow? = null,
        val tab: String = "",
        val items: List<CheckingQCPalletListGroupedRow> = emptyList(),
        val loadState: Loading = Loading.NONE,
        val page: Int = 1,
        val rowCount: Int = 0,
        val sortList: List<SortItem> = listOf(
            SortItem("Pallet Number Ascending", "PalletNumber", Order.Asc),
            SortItem("Pallet Number Descending", "PalletNumber", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val keyword: String = "",
        val error: String = "",
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data object ReloadScreen : Event()
        data object ClearError : Event()
        data class OnItemClick(val pallet: CheckingQCPalletListGroupedRow) : Event()
        /**
         * Signals that the list was scrolled to its end; State keeps page and rowCount for paging.
         */
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object OnBackPressed : Event()
    }

    sealed class Effect : UiSideEffect {
        /**
         * Carries the row, the tapped pallet and the current tab in one effect, so whoever
         * collects it has all three without reading State.
         */
        data class NavToDetail(val row: CheckingListGroupedRow, val pallet: CheckingQCPalletListGroupedRow, val tab: String) : Effect()
        data object NavBack : Effect()
    }
}
