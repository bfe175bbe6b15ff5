/*
 * Holds the contract for a claim-detail screen on a POD invoice row: an immutable State snapshot,
 * the Events a UI sends in, and the one Effect sent back out. State implements UiState, Event
 * implements UiEvent and Effect implements UiSideEffect. Every State field has a default, so
 * State() builds a complete starting value.
 */
package com.zalvovel.presentation.rs.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.rs.models.ClaimModel
import com.zalvovel.data.rs.models.ClaimReasonRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.UiEvent
import com.zalvovel.presentation.common.utils.UiSideEffect
import com.zalvovel.presentation.common.utils.UiState
import java.io.File

class PODInvoiceClaimDetailContract {

    /**
     * As a data class, State can yield a new snapshot through copy with only the changed fields
     * given.
     */
    data class State(
        val loadingState: Loading = Loading.NONE,
        val error       : String = "",
        val toast       : String = "",

        val detail      : PODInvoiceDetailRow? = null,

        val showEdit    : Boolean = false,
        val isEdit      : Boolean = false,
        val isArchive   : Boolean = false,

        val quantity        : TextFieldValue = TextFieldValue(),
        val selectedReason  : ClaimReasonRow? = null,
        val reasonList      : List<ClaimReasonRow> = emptyList(),
        val showReasonList  : Boolean = false,

        val selectedFiles   : List<File> = emptyList(),
        val savedDocs       : List<String> = emptyList(),
        val selectedDoc     : String = "",

        val claim           : ClaimModel? = null,
        val warehouse       : Warehouse? = null,
        val cookie          : String = "",
        val baseUrl         : String = "",

        val description     : TextFieldValue = TextFieldValue(),

    ) : UiState

    /**
     * Object events carry no data; class events carry a single value, such as the new text, a
     * chosen reason, a file list, a flag or a document string.
     */
    sealed class Event : UiEvent {
        data object Refresh : Event()
        data object FetchData : Event()
        data object CloseError : Event()
        data object CloseToast : Event()
        data object OnNavBack : Event()
        data object OnEdit : Event()

        /**
         * Passing a whole TextFieldValue keeps the selection and composition range along with the
         * text.
         */
        data class OnQuantityChange(val quantity: TextFieldValue) : Event()
        data class OnDescriptionChange(val description: TextFieldValue) : Event()
        data class OnSelectReason(val reason: ClaimReasonRow) : Event()
        data class OnSelectFiles(val files: List<File>) : Event()
        data class OnShowEdit(val show: Boolean) : Event()
        data class OnShowReasonList(val show: Boolean) : Event()
        data class OnSelectDoc(val doc: String) : Event()
        data class RemoveDoc(val doc: String) : Event()
    }

    /**
     * NavBack, its only case, is delivered as a side effect rather than kept as a State field.
     */
    sealed class Effect : UiSideEffect {
        data object NavBack : Effect()
    }
}
