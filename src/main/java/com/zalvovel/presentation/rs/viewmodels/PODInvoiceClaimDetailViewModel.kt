/*
 * Shows and edits the claim attached to one invoice detail row: quantity, reason, description and
 * pictures. UI events enter through onEvent and are mostly turned into small State-to-State
 * functions applied with setState, while repository calls run on the IO dispatcher and write back
 * through setSuspendedState. FetchData starts the reason list and claim loads side by side, and
 * opening the edit form copies the loaded claim into the editable fields. Saving validates the
 * input, sets isEdit, uploads new files one after another, then sends the edit with the new
 * document IDs plus the kept saved ones, and reloads the claim after a confirmed success.
 */
package com.zalvovel.presentation.rs.viewmodels

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.compressImageFileToMaxSize
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.rs.RSRepository
import com.zalvovel.data.rs.models.ClaimModel
import com.zalvovel.data.rs.models.ClaimReasonModel
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract.Effect
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract.Event
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The detail row's pODInvoiceDetailID keys both the claim load and the claim edit; the prefs
 * values are copied into State once, in init.
 */
class PODInvoiceClaimDetailViewModel(
    private val repository: RSRepository,
    private val detail: PODInvoiceDetailRow,
    private val isArchive: Boolean,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Runs on construction, so detail, the prefs values and isArchive are in State before any
     * event arrives; setInitState only supplies the empty default.
     */
    init {
        setState {
            initState(this)
        }
    }

    override fun setInitState(): State = State()

    private fun initState(state: State): State =
        state.copy(
            detail = this.detail,
            warehouse = prefs.warehouse,
            cookie = prefs.token,
            baseUrl = prefs.address,
            isArchive = isArchive
        )

    private fun loadingState(loading: Loading, state: State): State =
        state.copy(loadingState = loading)

    private fun errorMessageState(e: Throwable, state: State): State =
        state.copy(error = e.message.orEmpty())

    /**
     * Resetting loadingState to NONE here matters because getClaim refuses to start while it is
     * anything else.
     */
    private fun loadingErrorState(e: Throwable, state: State): State =
        state.copy(loadingState = Loading.NONE, error = e.message.orEmpty())

    // Reports the error and releases the running save
    private fun saveErrorState(e: Throwable, state: State): State =
        state.copy(error = e.message.orEmpty(), isEdit = false)

    private fun savingFinished(state: State): State =
        state.copy(isEdit = false)

    private fun clearErrorMessage(state: State): State =
        state.copy(error = "")

    private fun clearSuccessMessage(state: State): State =
        state.copy(toast = "")

    /**
     * Copies the last loaded claim into the edit form. The quantity text is fully selected, so
     * typing replaces it. Picked files are dropped, so only saved documents show. With no claim
     * loaded, quantity and description are empty, the reason is null and savedDocs is empty.
     */
    private fun claimLoaded(state: State): State {
        val savedDocs = state.claim?.documentInfoIDs ?: listOf()
        val claimQuantity = state.claim?.claim?.claimQuantity
        val quantity = if (claimQuantity != null)
            TextFieldValue(
                text = claimQuantity.toDouble().removeZeroDecimal(),
                selection = TextRange(0, claimQuantity.toDouble().removeZeroDecimal().length)
            )
        else TextFieldValue()
        // Null when the claim has no inner claim, the reason list has not loaded yet or no reason
        // ID matches.
        val reason = state.reasonList.firstOrNull {
            state.claim?.claim != null && it.claimReasonID == state.claim.claim.claimReasonID
        }
        val storeDescription = TextFieldValue(text = state.claim?.claim?.storeDescription.orEmpty())

        return state.copy(
            quantity = quantity,
            selectedReason = reason,
            description = storeDescription,
            selectedFiles = listOf(),
            savedDocs = savedDocs
        )
    }

    /**
     * These reducers cast the event unchecked; they rely on onEvent passing only the matching
     * event type, and any other type would throw ClassCastException.
     */
    private fun quantityChanged(event: Event, state: State): State =
        state.copy(quantity = (event as Event.OnQuantityChange).quantity)

    private fun descriptionChanged(event: Event, state: State): State =
        state.copy(description = (event as Event.OnDescriptionChange).description)

    private fun docSelected(event: Event, state: State): State =
        state.copy(selectedDoc = (event as Event.OnSelectDoc).doc)

    private fun filesSelected(event: Event, state: State): State =
        state.copy(selectedFiles = (event as Event.OnSelectFiles).files)

    private fun reasonSelected(event: Event, state: State): State =
        state.copy(selectedReason = (event as Event.OnSelectReason).reason)

    private fun reasonListShown(event: Event, state: State): State =
        state.copy(showReasonList = (event as Event.OnShowReasonList).show)

    /**
     * filter drops every entry equal to the removed document. Documents dropped here are left out
     * of the list that saveWithDocuments sends.
     */
    private fun docRemoved(event: Event, state: State): State =
        state.copy(savedDocs = state.savedDocs.filter { it != (event as Event.RemoveDoc).doc })

    private fun editShown(event: Event, state: State): State =
        state.copy(showEdit = (event as Event.OnShowEdit).show)

    /**
     * These four messages are shown through the error field, in the order save checks them.
     */
    private fun quantityRequired(state: State): State =
        state.copy(error = "Please enter a quantity")

    private fun quantityInvalid(state: State): State =
        state.copy(error = "Please enter a valid quantity")

    private fun reasonRequired(state: State): State =
        state.copy(error = "Please select a reason first")

    private fun pictureRequired(state: State): State =
        state.copy(error = "Please select a picture first")

    private fun editEnabled(state: State): State =
        state.copy(isEdit = true)

    private fun navBack(): Effect = Effect.NavBack

    override fun onEvent(event: Event) {
        when (event) {
            Event.CloseError -> {
                setState { clearErrorMessage(this) }
            }
            Event.CloseToast -> {
                setState { clearSuccessMessage(this) }
            }
            // The reason list has no loading guard and is fetched again on each FetchData;
            // getClaim returns early if a load is already running.
            Event.FetchData -> {
                getReasonList()
                getClaim()
            }
            is Event.OnShowEdit -> {
                setState { editShown(event, this) }
                // The form is refilled only when it opens, so reopening it overwrites any unsaved
                // edits with the loaded claim.
                if (event.show) {
                    setState { claimLoaded(this) }
                }
            }
            Event.OnEdit -> save(detail)
            is Event.OnDescriptionChange ->
                setState { descriptionChanged(event, this) }

            is Event.OnQuantityChange ->
                setState { quantityChanged(event, this) }
            is Event.OnSelectDoc ->
                setState { docSelected(event, this) }
            is Event.OnSelectFiles ->
                setState { filesSelected(event, this) }
            is Event.OnShowReasonList ->
                setState { reasonListShown(event, this) }
            is Event.OnSelectReason ->
                setState { reasonSelected(event, this) }
            is Event.RemoveDoc ->
                setState { docRemoved(event, this) }
            Event.OnNavBack -> setEffect {
                navBack()
            }
            // Uses the same guard as the first load but sets the loading state to REFRESHING
            // instead of LOADING.
            Event.Refresh -> getClaim(Loading.REFRESHING)
        }
    }

    /**
     * Thrown errors and Error results both go to the error field; UnAuthorized is ignored here.
     */
    private fun getReasonList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimReason()
                .catch {
                    setSuspendedState { errorMessageState(it, this) }
                }
                .collect {
                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                        is BaseResult.Success -> setSuspendedState { reasonListLoaded(it, this) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    fun getClaim(loading: Loading = Loading.LOADING) {
        // Reads the current loading state before setting it, so a second call during a running
        // load does nothing.
        if (state.loadingState != Loading.NONE) return
        setState { loadingState(loading, this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaim(detail.pODInvoiceDetailID)
                .catch {
                    setSuspendedState { loadingErrorState(it, this) }
                }
                .collect {
                    // Loading is reset for each emitted result before the result itself is
                    // handled.
                    setSuspendedState { loadingState(Loading.NONE, this) }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                        is BaseResult.Success -> setSuspendedState { claimListLoaded(it, this) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    private fun reasonListLoaded(
        result: BaseResult.Success<ClaimReasonModel>,
        state: State
    ): State {
        // Keeps a reason the user already chose; otherwise it picks the one matching the loaded
        // claim, which is null if the claim has not arrived yet. Null rows give an empty list.
        return state.copy(
            selectedReason = state.selectedReason ?: result.data?.rows?.firstOrNull {
                it.claimReasonID == state.claim?.claim?.claimReasonID
            },
            reasonList = result.data?.rows ?: listOf()
        )
    }

    private fun claimListLoaded(
        result: BaseResult.Success<ClaimModel>,
        state: State
    ): State {
        // Only the claim is replaced; the edit fields stay as they are until the form is opened
        // again.
        return state.copy(claim = result.data)
    }

    private fun claimSaved(
        result: BaseResult.Success<ResultMessageModel>,
        state: State
    ): State {
        // Prefers the single message, then the first of messages, then a fixed text. The form is
        // also closed and picked files are cleared.
        val message = result.data?.message ?: result.data?.messages?.firstOrNull() ?: "Saved Successfully"
        return state.copy(toast = message, showEdit = false, selectedFiles = listOf())
    }

    private fun claimSaveFailed(
        result: BaseResult.Success<ResultMessageModel>,
        state: State
    ): State {
        // Checks the messages list before the single message, the opposite order to claimSaved;
        // the result is an empty string when both are missing.
        return state.copy(error = result.data?.messages?.firstOrNull() ?: result.data?.message ?: "")
    }

    private fun uploadFailed(
        result: BaseResult.Success<ResultMessageModel>,
        state: State
    ): State {
        return state.copy(error = result.data?.message ?: result.data?.messages?.firstOrNull() ?: "")
    }

    private fun save(detail: PODInvoiceDetailRow) {
        // Digits are normalized with withEnglishDigits before parsing, and unparsable text becomes
        // 0.0. Example: "abc" gives 0.0 and the invalid-quantity message, while an empty field
        // gives the required message first.
        val quantity = state.quantity.text.withEnglishDigits().toDoubleOrNull() ?: 0.0
        if (state.quantity.text.isEmpty()) quantityRequired()
        else if (quantity <= 0.0) quantityInvalid()
        else if (state.selectedReason == null) reasonRequired()
        else if (state.selectedFiles.isEmpty() && state.savedDocs.isEmpty()) pictureRequired()
        else {
            // Ignore the request while a save is already running
            if (!state.isEdit) {
                // isEdit is set before any upload starts, which is what the surrounding check
                // reads on the next OnEdit.
                setState { editEnabled(this) }
                uploadFile(state.selectedFiles) { documentInfoID ->
                    saveWithDocuments(detail, quantity, documentInfoID)
                }
            }
        }
    }

    private fun quantityRequired() {
        setState { quantityRequired(this) }
    }

    private fun quantityInvalid() {
        setState { quantityInvalid(this) }
    }

    private fun reasonRequired() {
        setState { reasonRequired(this) }
    }

    private fun pictureRequired() {
        setState { pictureRequired(this) }
    }

    private fun saveWithDocuments(
        detail: PODInvoiceDetailRow,
        quantity: Double,
        documents: List<String>
    ) {
        // New upload IDs come first, then the kept saved IDs. The non-null assertion relies on
        // save having checked selectedReason.
        editClaim(documents + state.savedDocs, detail, quantity, state.selectedReason!!.claimReasonID)
    }

    private fun editClaim(
        documentInfoID: List<String>,
        invoice: PODInvoiceDetailRow,
        claimQuantity: Double,
        claimReasonID: Long
    ) {
        // With no loaded claim nothing is sent; an error is shown and isEdit is cleared so the
        // save can be retried.
        if (state.claim?.claim != null)
            viewModelScope.launch(Dispatchers.IO) {
                // The detail ID comes from the row, while pODInvoiceID and claimID come from the
                // loaded claim.
                repository.editClaim(
                    detailID = invoice.pODInvoiceDetailID,
                    podInvoiceID = state.claim!!.claim!!.pODInvoiceID,
                    quantity = claimQuantity,
                    claimID = state.claim!!.claim!!.claimID,
                    claimReasonID = claimReasonID,
                    documents = documentInfoID,
                    description = state.description.text
                ).catch {
                    setSuspendedState { saveErrorState(it, this) }
                }.collect {
                    // isEdit is cleared on each emitted result before the result is examined.
                    setSuspendedState { savingFinished(this) }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                        is BaseResult.Success -> {
                            // Only an explicit true counts as success; null data or a false flag
                            // goes to claimSaveFailed.
                            if (it.data?.isSucceed == true) {
                                setSuspendedState { claimSaved(it, this) }
                                // Reloads the claim so savedDocs and the other fields match the
                                // server; it returns early if a load is already running.
                                getClaim()
                            } else setSuspendedState { claimSaveFailed(it, this) }
                        }
                        BaseResult.UnAuthorized -> {}
                    }
                }
            }
        else viewModelScope.launch(Dispatchers.IO) {
            // Launched only so the state can be written through setSuspendedState, as on the other
            // paths.
            setSuspendedState { copy(error = "The claim is not loaded yet", isEdit = false) }
        }
    }

    /**
     * Files are compressed through compressImageFileToMaxSize with 200 and uploaded strictly one
     * after another in one coroutine, so ids keeps the order of the files.
     */
    private fun uploadFile(files: List<File>, onSuccess: (List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val ids = mutableListOf<String>()
            var failed = false
            // A failure does not stop the loop. Example: with three files where the second fails,
            // the third is still uploaded, failed is true and no edit is sent.
            files.forEach {
                val file = it.compressImageFileToMaxSize(200)
                repository.uploadFile(file)
                    .catch { e ->
                        failed = true
                        setSuspendedState { saveErrorState(e, this) }
                    }
                    .collect {
                        if (it is BaseResult.Error) {
                            failed = true
                            setSuspendedState { copy(error = it.message, isEdit = false) }
                        } else if (it is BaseResult.Success) {
                            // A success with no entityID adds nothing and is not treated as a
                            // failure, so the edit can go out with fewer IDs than files.
                            if (it.data?.isSucceed == true) it.data.entityID?.let { it1 ->
                                ids.add(
                                    it1
                                )
                            }
                            else {
                                failed = true
                                setSuspendedState { uploadFailed(it, this) }
                            }
                        } else {
                            // An UnAuthorized result also counts as a failed upload.
                            failed = true
                            setSuspendedState { savingFinished(this) }
                        }
                    }
            }
            // Runs after every file is tried. If any upload failed or threw, nothing is saved and
            // the save is released. With no selected files it runs at once with an empty list.
            if (failed) setSuspendedState { savingFinished(this) } else onSuccess(ids)
        }
    }
}
