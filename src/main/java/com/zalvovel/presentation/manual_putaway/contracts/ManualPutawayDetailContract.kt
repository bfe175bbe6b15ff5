/*
 * Declares the state, the events and the single Back effect shared by ManualPutawayDetailViewModel
 * and its screen. The three TextFieldValues hold what was typed. The view model checks isScanning,
 * isDoneLoading and isFinishLoading to ignore a repeated scan, done or finish while one is
 * running.
 */
package com.zalvovel.presentation.manual_putaway.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.manual_putaway.models.ManualPutawayDetailRow
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

/**
 * One product's putaway: scan a location, the product and a quantity to add a line; lines can be
 * removed or marked done, and the task finished once all is put away. focusIndex names the input
 * that takes focus: 1 location, 2 product, 3 quantity.
 */
class ManualPutawayDetailContract {

    /**
     * page starts at 1, and details stays empty until the first load. isLoading holds LOADING for
     * first loads and paging and REFRESHING for a refresh. itemToRemove is set together with
     * showRemoveDialog and cleared with it on dismiss. scannedItem keeps the line last sent as
     * done.
     */
    data class State(
        val task: ManualPutawayRow? = null,
        val warehouse: Warehouse? = null,
        val details: List<ManualPutawayDetailRow> = emptyList(),
        val total: Int = 0,
        val page: Int = 1,
        val isLoading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val successMessage: String = "",
        val messageTrigger: Int = 0,
        val sourceLocationTxt: TextFieldValue = TextFieldValue(),
        val productTxt: TextFieldValue = TextFieldValue(),
        val quantityTxt: TextFieldValue = TextFieldValue(),
        val focusIndex: Int = 1,
        val isScanning: Boolean = false,
        val scannedItem: ManualPutawayDetailRow? = null,
        val isDoneLoading: Boolean = false,
        val showRemoveDialog: Boolean = false,
        val itemToRemove: ManualPutawayDetailRow? = null,
        val showFinishDialog: Boolean = false,
        val isFinishLoading: Boolean = false,
        val suspended: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent {
        data class OnSourceLocationChange(val value: TextFieldValue) : Event()
        data class OnProductChange(val value: TextFieldValue) : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
        data class OnFocusChange(val index: Int) : Event()
        data object OnScan : Event()
        /**
         * This only opens the confirmation with the line stored, and nothing is removed before
         * OnConfirmRemove.
         */
        data class OnRemove(val item: ManualPutawayDetailRow) : Event()
        data object OnConfirmRemove : Event()
        data object OnDismissRemove : Event()
        /**
         * The line is sent as done at once, with no dialog.
         */
        data class OnDone(val item: ManualPutawayDetailRow) : Event()
        data class OnShowFinishDialog(val show: Boolean) : Event()
        data object OnFinish : Event()
        data object OnCloseError : Event()
        data object OnCloseSuccess : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data object OnNavBack : Event()
    }

    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
