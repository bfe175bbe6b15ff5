/*
 * Groups the state, events and side effect of a shipping order detail screen: State holds a paged,
 * searchable, sortable list of detail rows with batch-number input and confirm flags, Event names
 * the actions that can change it, and Effect carries a one-shot back navigation.
 */
package com.zalvovel.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.shipping.models.ShippingOrderDetailRow
import com.zalvovel.data.shipping.models.ShippingOrderRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class ShippingOrderDetailContract {


    /**
     * Every field has a default, so State() is the empty screen: page 1, no rows, no order or
     * warehouse, Loading.NONE, empty error and toast, and every flag false.
     */
    data class State(
        val list: List<ShippingOrderDetailRow> = emptyList(),
        val loadingState: Loading = Loading.NONE,
        val shippingOrder: ShippingOrderRow? = null,
        val keyword: String = "",
        val page: Int = 1,
        val sortList: List<SortItem> = emptyList(),
        val sort: SortItem? = null,
        val error: String = "",
        val toast: String = "",
        val lockKeyboard: Boolean = false,
        val warehouse: Warehouse? = null,
        val rowCount: Int = 0,
        val batchNumber: TextFieldValue = TextFieldValue(),
        val referenceNumber: String = "",
        val isAdding: Boolean = false,
        val showConfirm: Boolean = false,
        val isConfirming: Boolean = false,
    ) : UiState


    sealed class Event : UiEvent {

        data class Search(val keyword: String) : Event()
        data class OnShowConfirm(val show: Boolean) : Event()
        data object CloseToast : Event()
        data object ReachEnd : Event()
        data object FetchData : Event()
        data object OnScan : Event()
        data object OnConfirm : Event()
        data object CloseError : Event()
        data object Refresh : Event()
        data object OnNavBack : Event()
        /**
         * TextFieldValue keeps cursor selection and composition along with the text, unlike
         * referenceNumber, which is a plain String.
         */
        data class OnChangeBatchNumber(val batchNumber: TextFieldValue) : Event()

    }


    sealed class Effect : UiSideEffect {

        /**
         * Side effects are kept apart from State, so navigating back is not stored as a field.
         */
        data object NavBack : Effect()

    }

}
