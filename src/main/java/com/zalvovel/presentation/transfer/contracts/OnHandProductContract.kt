/*
 * Defines the contract for the on-hand screen of one inventory row. State holds that row, a paged
 * list of product rows with page, total and keyword, and three summed quantities. Events carry
 * fetch, search, paging, refresh, back and detail actions. Effects ask the screen to go back or to
 * open a detail.
 */
package com.zalvovel.presentation.transfer.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.transfer.models.OnHandDetailType
import com.zalvovel.data.transfer.models.OnHandProductRow
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Holds no state of its own; callers use only the nested State, Event and Effect types.
 */
class OnHandProductContract {

    /**
     * The stock of one product inventory in every status, with the quantities each stage of
     * work holds; the list is sorted by CreatedOn, newest first.
     */
    data class State(
        val inventory: TransferRow? = null,
        val list: List<OnHandProductRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val total: Int = 0,
        val keyword: String = "",
        val sumOnHand: Double = 0.0,
        val sumRealInventory: Double = 0.0,
        val sumAvailableInventory: Double = 0.0,
        val error: String = "",
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
    ) : UiState

    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data object CloseError : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        /**
         * Carries the tapped row together with the stage to open, the same pair that NavToDetail
         * passes on.
         */
        data class OnNavToDetail(val product: OnHandProductRow, val type: OnHandDetailType) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
        data class NavToDetail(val product: OnHandProductRow, val type: OnHandDetailType) : Effect()
    }
}
