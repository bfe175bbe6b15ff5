/*
 * Holds the state, inbound events and outbound side effects for a shipping-order list screen.
 * State carries the loaded rows, search keyword, current page, sort choice and the
 * reference-number input for adding an order. Event brings user and list actions in, and Effect
 * sends navigation out. State starts on page 1, with an empty list and no sort chosen.
 */
package com.zalvovel.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.shipping.models.ShippingOrderRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class ShippingOrderContract {

    /**
     * Each SortItem pairs a display label with a field key and a direction. The six defaults cover
     * StoreName, StoreCode and ReferenceNumber in both orders, and sort stays null until one is
     * picked.
     */
    data class State(
        val list: List<ShippingOrderRow> = emptyList(),
        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = listOf(
            SortItem("Orderer Name A-Z", "StoreName", Order.Asc),
            SortItem("Orderer Name Z-A", "StoreName", Order.Desc),
            SortItem("Orderer Code A-Z", "StoreCode", Order.Asc),
            SortItem("Orderer Code Z-A", "StoreCode", Order.Desc),
            SortItem("Reference Number Ascending", "ReferenceNumber", Order.Asc),
            SortItem("Reference Number Descending", "ReferenceNumber", Order.Desc)
        ),
        val sort: SortItem? = null,
        val error: String = "",
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
        val rowCount: Int = 0,
        val showAdd: Boolean = false,
        val referenceNumber: TextFieldValue = TextFieldValue(),
        val showSortList: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data object OnAdd : Event()
        data object FetchData : Event()
        data object Refresh : Event()

        data object ReachEnd : Event()
        data class Search(val keyword: String) : Event()
        data object OnNavBack : Event()
        data class OnShowAdd(val show: Boolean) : Event()
        data object CloseError : Event()
        /**
         * The full TextFieldValue is carried, so cursor and selection travel with the text rather
         * than a bare String.
         */
        data class OnReferenceChange(val reference: TextFieldValue) : Event()
        /**
         * The whole row is passed, while NavToDetail below takes only a reference and a store
         * code.
         */
        data class OnItemClick(val row: ShippingOrderRow) : Event()

        data class OnShowSortList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
    }

    sealed class Effect : UiSideEffect {
        /**
         * The reference travels as a plain String, unlike the TextFieldValue held in State; the
         * store code names the order together with it.
         */
        data class NavToDetail(val referenceNumber: String, val storeCode: String) : Effect()
        data object NavBack : Effect()
    }
}
