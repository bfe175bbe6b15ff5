/*
 * Defines the contract for a paged, searchable, sortable list of pick-by-item rows: State holds
 * what the screen renders, Event carries user actions in, and Effect carries one-time outputs such
 * as navigation.
 */
package com.zalvovel.presentation.picking.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class PickByItemContract {
    /**
     * The defaults describe an empty first screen: no rows, page 1, no keyword, no sort chosen,
     * the sort list hidden, no error text and no loading.
     */
    data class State(
        val list: List<PickByItemRow> = listOf(),
        val rowCount: Int = 0,
        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(),
        val sort: SortItem? = null,
        val showSortList: Boolean = false,
        val error: String = "",
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false
    ) : UiState

    /**
     * Actions without a value are data objects and actions with a value are data classes, so
     * events with equal contents compare equal.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object Refresh : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data class ShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object ReachEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnNavToDetail(val item: PickByItemRow) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect() {
            override fun toString(): String {
                return "NavBack"
            }
        }
        /**
         * Carries the same PickByItemRow type as OnNavToDetail, so a handler can pass the tapped
         * row on unchanged.
         */
        data class NavToDetail(val item: PickByItemRow) : Effect()
    }
}
