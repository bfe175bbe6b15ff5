/*
 * Declares what ReturnRollCageScreen and ReturnRollCageViewModel exchange: the screen draws State,
 * sends Event values, and leaves only on the NavBack effect.
 */
package com.zalvovel.presentation.return_receiving.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.RollCageBarcode
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * Returned roll cages: scanned barcodes stay in Prefs (list) until they are sent; itemToRemove is
 * the entry whose removal waits for confirmation.
 */
class ReturnRollCageContract {

    /**
     * barcode is the field text before a scan. list and lockKeyboard are copied in from Prefs.
     */
    data class State(
        val warehouse: Warehouse? = null,
        val lockKeyboard: Boolean = false,
        val barcode: TextFieldValue = TextFieldValue(),
        val list: List<RollCageBarcode> = emptyList(),
        val itemToRemove: RollCageBarcode? = null,
        val isSaving: Boolean = false,
        val errorMessage: String = "",
        val successMessage: String = "",
    ) : UiState

    sealed class Event : UiEvent {
        data class OnBarcodeChange(val barcode: TextFieldValue) : Event()
        data object OnScan : Event()
        /**
         * OnRemove(null) closes the confirm dialog, and OnConfirmRemove removes the entry held in
         * itemToRemove.
         */
        data class OnRemove(val item: RollCageBarcode?) : Event()
        data object OnConfirmRemove : Event()
        data object OnSave : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
