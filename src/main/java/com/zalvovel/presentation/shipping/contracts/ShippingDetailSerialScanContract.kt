/*
 * Defines the messages for a serial-scanning screen: the events it can send, one immutable State
 * snapshot, and one side effect. The nested types implement UiEvent, UiState and UiSideEffect, so
 * handling code receives Event values and produces new State copies or an Effect.
 */
package com.zalvovel.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.shipping.models.ShippingDetailSerialItemRow
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class ShippingDetailSerialScanContract {
    /**
     * Sealed, so a when over Event can be exhaustive; most cases are payload-free data objects,
     * while ChangeSerial, SelectForDelete and DeleteSerial carry a value.
     */
    sealed class Event : UiEvent {
        data object OnRefresh : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object FetchData : Event()
        data object ScanSerial : Event()
        data object OnNavBack : Event()
        data class ChangeSerial(val serial: TextFieldValue) : Event()
        /**
         * Unlike DeleteSerial, the row here is nullable, so a null selection can also be sent.
         */
        data class SelectForDelete(val serial: ShippingDetailSerialItemRow?) : Event()
        data class DeleteSerial(val serial: ShippingDetailSerialItemRow) : Event()
        data object OnReachEnd : Event()
    }

    /**
     * Every field has a default, so State() builds the initial snapshot, with page 1 and
     * Loading.NONE; as a data class, updates are made through copy.
     */
    data class State(
        val detail: ShippingDetailSerialRow? = null,
        val serialNumber: TextFieldValue = TextFieldValue(),
        val serialList: List<ShippingDetailSerialItemRow> = listOf(),
        val isScanning: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val error: String = "",
        val toast: String = "",
        val selectedForDelete: ShippingDetailSerialItemRow? = null,
        val isDeleting: Boolean = false,
        val isConfirming: Boolean = false,
        val showConfirm: Boolean = false,
        val page: Int = 1,
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val shipping: ShippingSerialRow? = null
    ) : UiState

    /**
     * NavBack is the only Effect case.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
