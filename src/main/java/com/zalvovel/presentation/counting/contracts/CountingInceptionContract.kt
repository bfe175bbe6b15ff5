/*
 * Declares the messages of the single worker-task count screen that CountingInceptionViewModel
 * drives: the UI sends Event values to its onEvent, reads State, and receives NavBack as the only
 * Effect. A change to quantity or quantityInPacket makes the view model recompute boxQuantity. The
 * add inputs feed insert and countQty feeds edit. selectedItem, selectedForEdit and showConfirm
 * hold the pending delete, edit and confirm choices.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.FailureReasonRow
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Counting one worker task: count entries (quantity, PCB, pack, expiry date, batch, failure
 * reason) added, edited and removed, then the task confirmed as done.
 */
class CountingInceptionContract {

    sealed class Event : UiEvent {
        data object OnBack : Event()
        /**
         * OnConfirm goes straight to the view model's done call. OnShowConfirm only toggles
         * showConfirm, which done clears again whatever the outcome.
         */
        data object OnConfirm : Event()
        data object OnAddClick : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        @Stable
        data class OnShowConfirm(val show: Boolean) : Event()
        @Stable
        data class OnChangeQuantity(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeQuantityInPacket(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeBoxQuantity(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeBatchNumber(val value: TextFieldValue) : Event()
        @Stable
        data class OnShowDatePicker(val value: Boolean) : Event()
        @Stable
        data class OnSelectedDateChange(val date: String) : Event()
        @Stable
        data class OnShowReasonList(val show: Boolean) : Event()
        /**
         * A null reason clears selectedFailureReason, and in either case the view model also
         * closes the reason list.
         */
        @Stable
        data class OnSelectFailureReason(val reason: FailureReasonRow?) : Event()
        @Stable
        data class OnSelectedItem(val item: ReceivingDetailCountModel?) : Event()
        @Stable
        data class OnDeleteCount(val model: ReceivingDetailCountModel) : Event()
        /**
         * Selecting an entry fills countQty with its quantity and selects the whole text. Null
         * clears selectedForEdit and empties countQty.
         */
        @Stable
        data class SelectToEdit(val item: ReceivingDetailCountModel?) : Event()
        @Stable
        data class OnCountQtyChange(val qty: TextFieldValue) : Event()
        @Stable
        data class OnEdit(val item: ReceivingDetailCountModel) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }

    /**
     * failureReasonRequired defaults to true, but the view model replaces it in init, so it ends
     * up true only when warehouse.supplyFailureReasonRequired is true. quantityInPacket starts
     * empty, which the box calculation treats as 1. enableCountWithPcb starts false, which keeps
     * the PCB and pack checks in insert and edit off until it becomes true.
     */
    data class State(
        val countingDetailRow: ReceivingDetailRow? = null,
        val loadingState: Loading = Loading.NONE,
        val quantity: TextFieldValue = TextFieldValue(),
        val quantityInPacket: TextFieldValue = TextFieldValue(),
        val boxQuantity: TextFieldValue = TextFieldValue(),
        val batchNumber: TextFieldValue = TextFieldValue(),
        val selectedDate: String = "",
        val showDatePicker: Boolean = false,
        val selectedItem: ReceivingDetailCountModel? = null,
        val toast: String = "",
        val error: String = "",
        val details: List<ReceivingDetailCountModel> = emptyList(),
        val page: Int = 1,
        val isAdding: Boolean = false,
        val isDeleting: Boolean = false,
        val isCompleting: Boolean = false,
        val showConfirm: Boolean = false,
        val pcbEnabled: Boolean = true,
        val locationBase: Boolean = true,
        val expEnabled: Boolean = true,
        val batchNumberEnabled: Boolean = true,
        val warehouse: Warehouse? = null,
        val selectedFailureReason: FailureReasonRow? = null,
        val failureReasonList: List<FailureReasonRow> = emptyList(),
        val showReasonList: Boolean = false,
        val failureReasonRequired: Boolean = true,
        val selectedForEdit: ReceivingDetailCountModel? = null,
        val isEditing: Boolean = false,
        val lockKeyboard: Boolean = false,
        val countQty: TextFieldValue = TextFieldValue(),
        val enableCountWithPcb: Boolean = false
    ) : UiState
}
