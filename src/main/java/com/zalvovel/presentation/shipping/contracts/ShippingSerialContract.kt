/*
 * Defines the UI contract for a screen that lists shipping serial rows: Event values carry inputs,
 * Effect values carry navigation requests, and State is an immutable snapshot of the screen.
 */
package com.zalvovel.presentation.shipping.contracts

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class ShippingSerialContract {

    /**
     * OnShippingClick holds the whole selected row, the same type NavToDetail carries.
     */
    sealed class Event: UiEvent {
        data object CloseError: Event()
        data class OnSearch(val keyword: String): Event()
        data object OnRefresh: Event()
        data class OnShippingClick(val shipping: ShippingSerialRow): Event()
        data object OnReachEnd: Event()
        data object FetchData: Event()
        data object OnNavBack: Event()
    }

    sealed class Effect: UiSideEffect {
        data class NavToDetail(val shipping: ShippingSerialRow): Effect()
        data object NavBack: Effect()
    }

    /**
     * As a data class, State is changed through copy; the defaults give page 1, an empty list,
     * keyword and error, no loading and a null warehouse.
     */
    data class State(
        val keyword: String = "",
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val list: List<ShippingSerialRow> = emptyList(),
        val error: String = "",
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null
    ): UiState
}
