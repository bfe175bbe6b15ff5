/*
 * Declares the messages of the serial screen for one ReceivingDetailRow: Event values from the UI,
 * the NavBack Effect, and the immutable State with the paged serial list and the serial text
 * field. Scanning, deleting and confirming each have their own busy flag, and selectedForDelete
 * holds the serial chosen for removal.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingSerialRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * The serials scanned for one receiving line.
 */
class CountingSerialContract {

    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        /**
         * ScanSerial has no payload, unlike ChangeSerial, so the serial text lives in
         * State.serialNumber and not in the event.
         */
        data object ScanSerial : Event()
        data object Confirm : Event()
        @Stable
        data class ChangeSerial(val serial: TextFieldValue) : Event()
        /**
         * SelectForDelete takes a nullable row, so it can set selectedForDelete or empty it, while
         * DeleteSerial needs a non-null row.
         */
        @Stable
        data class SelectForDelete(val serial: ReceivingSerialRow?) : Event()
        @Stable
        data class DeleteSerial(val serial: ReceivingSerialRow) : Event()
        @Stable
        data class OnShowConfirm(val show: Boolean) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }

    data class State(
        val detail: ReceivingDetailRow? = null,
        val warehouse: Warehouse? = null,
        val serialList: List<ReceivingSerialRow> = emptyList(),
        val serialNumber: TextFieldValue = TextFieldValue(),
        val loadingState: Loading = Loading.NONE,
        val page: Int = 1,
        val lockKeyboard: Boolean = false,
        val isScanning: Boolean = false,
        val isDeleting: Boolean = false,
        val isConfirming: Boolean = false,
        val showConfirm: Boolean = false,
        val selectedForDelete: ReceivingSerialRow? = null,
        val error: String = "",
        val toast: String = ""
    ) : UiState
}
