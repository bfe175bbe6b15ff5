/*
 * Defines the contract for a screen showing history rows of one pallet inventory record: an
 * immutable State snapshot, the Event inputs the screen can send, and one-off Effect outputs.
 * State carries the loaded list, paging, sorting, keyword search, loading and error status, with
 * defaults that form the initial screen.
 */
package com.zalvovel.presentation.pallet.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.pallet.model.PalletInventoryHistoryRow
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class PalletInventoryHistoryContract {
    /**
     * The default sort is the first entry of sortList, so a sortList passed in empty makes first()
     * throw. Both default options use the key OperationName and differ only in order.
     */
    data class State(
        val loadingState: Loading = Loading.NONE,
        val list: List<PalletInventoryHistoryRow> = emptyList(),
        val palletInventory: PalletInventoryRow? = null,
        val error: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem(
                title = "Operation Name A-Z",
                sort = "OperationName",
                order = Order.Asc
            ),
            SortItem(
                title = "Operation Name Z-A ",
                sort = "OperationName",
                order = Order.Desc
            ),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val showSortList: Boolean = false,
        val rowCount: Int = 0,
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null
    ): UiState

    sealed class Event: UiEvent {
        data object FetchData: Event()
        data object OnNavBack: Event()
        data object CloseError: Event()
        /**
         * Carries the typed keyword.
         */
        data class OnSearch(val keyword: String): Event()
        data class OnShowSortList(val show: Boolean): Event()
        data class OnSortChange(val sort: SortItem): Event()
        data object OnReachEnd: Event()
        data object Refresh: Event()
    }

    /**
     * Effects are one-off signals, separate from State.
     */
    sealed class Effect: UiSideEffect {
        data object NavBack: Effect()
    }
}
