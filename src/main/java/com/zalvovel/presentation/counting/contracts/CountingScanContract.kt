/*
 * Defines the message types for a counting scan screen: the Event cases the screen can dispatch,
 * the single Effect for one-off navigation, and the immutable State it renders. State is a data
 * class, so updates are made by copying it with changed fields rather than mutating it.
 */
package com.zalvovel.presentation.counting.contracts

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.receiving.model.CountByBatchRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState

class CountingScanContract {

    /**
     * Data objects carry no payload, while data classes carry the value their action needs.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object Refresh : Event()
        data object ReachEnd : Event()
        @Stable
        data class OnSearch(val keyword: String) : Event()
        data object OnNavBack: Event()

        data object OnScan : Event()
        /**
         * The barcode travels as a TextFieldValue, so cursor and selection move along with the
         * text.
         */
        @Stable
        data class OnBarcodeChange(val barcode: TextFieldValue) : Event()
        data object OnConfirm : Event()

        @Stable
        data class OnShowConfirm(val show: Boolean) : Event()

        @Stable
        data class OnRecount(val row: CountByBatchRow) : Event()

        @Stable
        data class OnSelectForRecount(val row: CountByBatchRow?) : Event()
    }

    /**
     * NavBack is the only effect declared.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack: Effect()
    }

    /**
     * By default the list is empty, page starts at 1, loadingState is Loading.NONE, and receiving,
     * sort and warehouse are null.
     */
    data class State(
        val list: List<CountByBatchRow> = emptyList(),

        val receiving: ReceivingRow? = null,
        val batchNumber: String = "",

        val loadingState: Loading = Loading.NONE,
        val keyword: String = "",

        val page: Int = 1,
        val sortList: List<SortItem> = emptyList(),
        val sort: SortItem? = null,

        val barcode: TextFieldValue = TextFieldValue(),
        val showConfirm: Boolean = false,
        val isConfirming: Boolean = false,
        val isAdding: Boolean = false,
        val selectedForRecount: CountByBatchRow? = null,
        val isRecounting: Boolean = false,

        val lockKeyboard: Boolean = false,

        val rowCount: Int = 0,
        val warehouse: Warehouse? = null,

        val error: String = "",
        val toast: String = "",
    ): UiState
}
