/*
 * Defines the contract for the detail screen that lists, page by page, the documents holding one
 * product's stock in one OnHandDetailType stage. State keeps the product, the type (Put unless
 * set), the list with page, total, keyword and one summed quantity, plus error text and the
 * keyboard lock. Events cover fetching, paging, refresh, search, closing the error and going back.
 * The only Effect is going back.
 */
package com.zalvovel.presentation.transfer.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.transfer.models.OnHandDetailType
import com.zalvovel.data.transfer.models.OnHandProductDetailRow
import com.zalvovel.data.transfer.models.OnHandProductRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class OnHandProductDetailContract {

    /**
     * The documents of one stage of work (type) that hold stock of one product inventory.
     */
    data class State(
        val product: OnHandProductRow? = null,
        val type: OnHandDetailType = OnHandDetailType.Put,
        val list: List<OnHandProductDetailRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val page: Int = 1,
        val total: Int = 0,
        val keyword: String = "",
        val sumQuantity: Double = 0.0,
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
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
