/*
 * Declares the messages of the screen that counts one product across a sender's worker tasks:
 * Event values from the UI, a single NavBack Effect, and the immutable State. The State pairs the
 * ReceivingDetailByPartnerRow with text inputs for quantity, pieces per packet, box quantity,
 * batch and expiry. It also holds the loaded count entries with their page, the feature switches,
 * and busy, edit and message flags.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Counting one product of a sender: one entry spread over all its worker tasks.
 */
class CountingInceptionByPartnerContract {

    sealed class Event : UiEvent {
        data object OnBack : Event()
        data object OnSubmit : Event()
        data object OnAddClick : Event()
        data object OnAddWeight : Event()
        data object CloseError : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        @Stable
        data class OnChangeBatchNumber(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeExpireDate(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeQuantity(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeQuantityInPacket(val value: TextFieldValue) : Event()
        @Stable
        data class OnChangeBoxQuantity(val value: TextFieldValue) : Event()
        /**
         * The date picker uses several fields: showDatePicker toggles it, the chosen date arrives
         * as a String in selectedDate, and expireDate holds the separate text field.
         */
        @Stable
        data class OnShowDatePicker(val value: Boolean) : Event()
        @Stable
        data class OnSelectedDateChange(val date: String) : Event()
        /**
         * OnDeleteCount names the entry to remove. OnSelectedItem takes a nullable entry, so it
         * can set selectedItem or empty it.
         */
        @Stable
        data class OnDeleteCount(val model: ReceivingDetailCountModel) : Event()
        @Stable
        data class OnSelectedItem(val item: ReceivingDetailCountModel?) : Event()
        @Stable
        data class OnShowConfirmDialog(val show: Boolean) : Event()
        /**
         * OnCountQtyChange feeds countQty, the edit box, which is kept apart from quantity, the
         * add box.
         */
        @Stable
        data class OnCountQtyChange(val qty: TextFieldValue) : Event()
        @Stable
        data class OnEdit(val item: ReceivingDetailCountModel) : Event()
        @Stable
        data class SelectToEdit(val item: ReceivingDetailCountModel?) : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }

    /**
     * quantityInPacket starts as "1" here, whereas CountingInceptionContract starts it empty.
     * Every feature switch (usePcb, pcbEnabled, enableCountWithPcb, locationBase, expEnabled,
     * batchNumberEnabled) starts false. totalQuantity is an Int, while countQuantity is a nullable
     * Double that stays null until it is set.
     */
    data class State(
        val countingDetailRow: ReceivingDetailByPartnerRow? = null,
        val supplier: String = "",
        val warehouse: Warehouse? = null,
        val details: List<ReceivingDetailCountModel> = emptyList(),
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val quantity: TextFieldValue = TextFieldValue(),
        val quantityInPacket: TextFieldValue = TextFieldValue("1"),
        val boxQuantity: TextFieldValue = TextFieldValue(),
        val totalQuantity: Int = 0,
        val batchNumber: TextFieldValue = TextFieldValue(),
        val expireDate: TextFieldValue = TextFieldValue(),
        val selectedDate: String = "",
        val showDatePicker: Boolean = false,
        val countQuantity: Double? = null,
        val usePcb: Boolean = false,
        val pcbEnabled: Boolean = false,
        val enableCountWithPcb: Boolean = false,
        val locationBase: Boolean = false,
        val expEnabled: Boolean = false,
        val batchNumberEnabled: Boolean = false,
        val isAdding: Boolean = false,
        val isDeleting: Boolean = false,
        val isCompleting: Boolean = false,
        val isEditing: Boolean = false,
        val selectedItem: ReceivingDetailCountModel? = null,
        val selectedForEdit: ReceivingDetailCountModel? = null,
        val countQty: TextFieldValue = TextFieldValue(),
        val showConfirm: Boolean = false,
        val lockKeyboard: Boolean = false,
        val error: String = "",
        val toast: String = ""
    ) : UiState
}
