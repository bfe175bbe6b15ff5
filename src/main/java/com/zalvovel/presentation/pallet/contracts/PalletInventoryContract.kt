/*
 * Defines the state, user events and one-off navigation effects for a pallet inventory list that
 * can be searched, sorted and paged. Events describe user actions, State holds the rows, sort
 * choice and flags, and Effects carry navigation requests that are not kept in State.
 */
package com.zalvovel.presentation.pallet.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class PalletInventoryContract {

    data class State(
        val loadingState: Loading = Loading.NONE,
        val list: List<PalletInventoryRow> = emptyList(),
        val error: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Pallet Type A-Z","PalletTypeTitle", Order.Asc),
            SortItem("Pallet Type Z-A ","PalletTypeTitle", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val showSortList: Boolean = false,
        val rowCount: Int = 0,
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
    ) : UiState

    sealed class Event : UiEvent {
        data object FetchData : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnReachEnd : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data object CloseError : Event()
        data object Refresh : Event()
        data object OnNavBack : Event()
        /**
         * Carries the chosen row so the matching NavToHistory effect can pass it on.
         */
        data class OnNavToHistory(val row: PalletInventoryRow) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToHistory(val row: PalletInventoryRow) : Effect()
    }
}
