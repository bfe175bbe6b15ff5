/*
 * Drives the detail screen for one POD invoice: it loads a paged, sorted, filtered and searchable
 * list of its detail lines, and lets the user file a claim on a selected line with a quantity,
 * reason, description and pictures. UI events enter through onEvent, which updates state and calls
 * getList, getReasonList or save. A save validates the form, then uploadFile uploads each picture
 * and passes the returned IDs to saveClaim, which reloads the list on success. loadingState gates
 * list fetches, page and list grow across pages, and isSaving blocks repeat saves.
 */
package com.zalvovel.presentation.rs.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.compressImageFileToMaxSize
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.rs.RSRepository
import com.zalvovel.data.rs.models.PODInvoiceByCustomerRow
import com.zalvovel.data.rs.models.PODInvoiceDetailRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.rs.contracts.PODInvoiceDetailContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * row is the invoice header: its pODInvoiceID scopes every list fetch and every claim. isArchive
 * is passed to each fetch and copied into state.
 */
class PODInvoiceDetailViewModel(
    private val repository: RSRepository,
    private val prefs: Prefs,
    private val row: PODInvoiceByCustomerRow,
    private val isArchive: Boolean
) : BaseViewModel<PODInvoiceDetailContract.Event, PODInvoiceDetailContract.State, PODInvoiceDetailContract.Effect>() {

    /**
     * Holds the latest list fetch. Only OnSearch cancels it; other events rely on the loadingState
     * guard in getList instead.
     */
    private var loadJob: Job? = null

    init {
        setState { copy(pODInvoice = row, warehouse = prefs.warehouse, isArchive = isArchive) }
        // Collects lockKeyboard for as long as viewModelScope lives, so each new value is copied
        // into state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setState { copy(lockKeyboard = it) }
            }
        }
    }

    override fun onEvent(event: PODInvoiceDetailContract.Event) {
        when (event) {
            is PODInvoiceDetailContract.Event.ChangeSort -> {
                setState { copy(sort = event.sort) }
                getList()
            }

            PODInvoiceDetailContract.Event.CloseError -> {
                setState { copy(error = "") }
            }
            PODInvoiceDetailContract.Event.CloseToast -> {
                setState { copy(toast = "") }
            }
            PODInvoiceDetailContract.Event.FetchData -> getList()
            is PODInvoiceDetailContract.Event.OnChangeQuantity -> {
                setState { copy(quantity = event.quantity) }
            }

            PODInvoiceDetailContract.Event.OnNavBack -> {
                setEffect { PODInvoiceDetailContract.Effect.NavBack }
            }

            PODInvoiceDetailContract.Event.OnReachEnd -> {
                // 10 rows per page
                if (state.page * 10 <= state.rowCount) {
                    getList(isNextPage = true)
                }
            }

            PODInvoiceDetailContract.Event.OnRefresh -> {
                getList(Loading.REFRESHING)
            }

            is PODInvoiceDetailContract.Event.OnSave -> {
                save(event.invoice)
            }

            is PODInvoiceDetailContract.Event.OnSearch -> {
                // The cancelled job never reaches its own reset, so loadingState is forced to NONE
                // here; otherwise the guard in getList would drop the search.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }

            is PODInvoiceDetailContract.Event.OnSelect -> {
                // Clears the claim form so input entered for the previous line does not carry over
                // to the new one.
                setState {
                    copy(
                        selected = event.invoice,
                        quantity = TextFieldValue(),
                        selectedFiles = emptyList(),
                        selectedReason = null,
                        description = TextFieldValue(),
                    )
                }

                // A null invoice only clears the selection. A non-null one reloads the reasons
                // each time, which also preselects the first reason.
                event.invoice?.let { getReasonList() }
            }

            is PODInvoiceDetailContract.Event.OnSelectFiles -> {
                setState { copy(selectedFiles = event.file) }
            }

            is PODInvoiceDetailContract.Event.OnSelectReason -> {
                setState { copy(selectedReason = event.reason) }
            }

            is PODInvoiceDetailContract.Event.OnShowSortList -> {
                setState { copy(showSortList = event.show) }
            }

            is PODInvoiceDetailContract.Event.OnShowReasonList -> {
                setState { copy(showReasonList = event.show) }
            }

            is PODInvoiceDetailContract.Event.OnNavToClaimDetail -> {
                setEffect { PODInvoiceDetailContract.Effect.NavToClaimDetail(event.invoice) }
            }

            is PODInvoiceDetailContract.Event.OnSelectFilter -> {
                // Choosing the active filter again switches it back to None. Either way the list
                // reloads from page 1.
                setState {
                    copy(
                        selectedStatus = if (selectedStatus == event.filter) PODInvoiceDetailContract.StatusFilter.None
                        else event.filter
                    )
                }
                getList()
            }

            is PODInvoiceDetailContract.Event.OnDescriptionChange -> {
                setState { copy(description = event.description) }
            }
        }
    }

    override fun setInitState(): PODInvoiceDetailContract.State =
        PODInvoiceDetailContract.State()

    /**
     * A next-page call increments page and appends rows. Any other call resets page to 1 and
     * empties the list before fetching.
     */
    private fun getList(loading: Loading = Loading.LOADING, isNextPage: Boolean = false) {
        // Only one fetch runs at a time. A sort, filter or refresh that arrives while a fetch is
        // running is dropped, and the state keeps the new sort without reloading; a search cancels
        // the running fetch first.
        if (state.loadingState == Loading.NONE) {
            setState { copy(loadingState = loading) }
            if (isNextPage) {
                setState { copy(page = page + 1) }
            } else {
                setState { copy(page = 1, list = emptyList()) }
            }
            // The request uses the keyword, status id, sort and page held in state, so it sees the
            // values set just above.
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getPODInvoiceDetail(
                    key = state.keyword,
                    pODInvoiceID = row.pODInvoiceID,
                    filter = state.selectedStatus.id,
                    isArchive = isArchive,
                    page = state.page,
                    sort = state.sort.sort,
                    order = state.sort.order.value,
                ).catch {
                    // A failed next page rolls page back, so the next OnReachEnd asks for the same
                    // page again. Example: page 3 fails and page returns to 2.
                    setSuspendedState { copy(loadingState = Loading.NONE, error = it.message ?: "", page = if (isNextPage) page - 1 else page) }
                }.collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (result) {
                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (isNextPage) page - 1 else page) }
                        is BaseResult.Success -> {
                            // Rows are appended to what earlier pages loaded. A missing total sets
                            // rowCount to 0, which stops further paging, because page * 10 <= 0 is
                            // false for any page of 1 or more.
                            setSuspendedState {
                                copy(
                                    list = list + (result.data?.rows ?: emptyList()),
                                    rowCount = result.data?.total ?: 0
                                )
                            }
                        }

                        is BaseResult.UnAuthorized -> {}
                    }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, not tracked by loadJob or loadingState. It replaces reasonList
     * and selects its first entry, so selectedReason is null only when the list is empty or the
     * load fails.
     */
    private fun getReasonList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getClaimReason().catch {
                setSuspendedState { copy(error = it.message ?: "") }
            }.collect { result ->
                when (result) {
                    is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                    is BaseResult.Success -> {
                        setSuspendedState {
                            copy(
                                reasonList = result.data?.rows ?: emptyList(),
                                selectedReason = result.data?.rows?.firstOrNull()
                            )
                        }
                    }
                    BaseResult.UnAuthorized -> {}
                }
            }
        }
    }

    /**
     * The row parameter is the detail line and hides the header property of the same name inside
     * this method. Checks run in order: non-empty quantity, positive number, reason, pictures,
     * then the isSaving guard.
     */
    private fun save(row: PODInvoiceDetailRow) {
        if (state.quantity.annotatedString.text.isEmpty()) {
            setState { copy(error = "Please enter a quantity") }
            return
        }
        val newQuantity =
            withEnglishDigits(state.quantity.annotatedString.text).toDoubleOrNull() ?: 0.0
        if (newQuantity <= 0.0) {
            setState { copy(error = "Please enter a valid quantity") }
            return
        }
        if (state.selectedReason == null) {
            setState { copy(error = "Please select a reason first") }
            return
        }
        if (state.selectedFiles.isEmpty()) {
            setState { copy(error = "Please select a picture first") }
            return
        }
        // Placed after validation, so a repeated tap while a save is running returns silently
        // instead of showing an error.
        if (state.isSaving) {
            return
        }
        setState { copy(isSaving = true) }
        // The claim is saved only from the upload callback, so document IDs exist before the claim
        // refers to them. selectedReason was checked above and nothing between the check and here
        // clears it, so it and the description are read now, before the uploads run.
        val claimReasonID = state.selectedReason!!.claimReasonID
        val remark = state.description.annotatedString.text
        uploadFile(files = state.selectedFiles) { documentInfoID ->
            saveClaim(
                documentInfoID,
                row,
                newQuantity,
                claimReasonID,
                remark
            )
        }
    }

    /**
     * invoice supplies the detail line ID, while row here is the class header and supplies
     * pODInvoiceID.
     */
    private fun saveClaim(
        documentInfoID: List<String>,
        invoice: PODInvoiceDetailRow,
        claimQuantity: Double,
        claimReasonID: Long,
        remark: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveClaim(
                pODInvoiceDetailID = invoice.pODInvoiceDetailID,
                pODInvoiceID = row.pODInvoiceID,
                claimQuantity = claimQuantity,
                claimReasonID = claimReasonID,
                documentInfoID = documentInfoID,
                remark = remark,
            ).catch {
                setSuspendedState { copy(isSaving = false, error = it.message ?: "") }
            }.collect { result ->
                setSuspendedState { copy(isSaving = false) }
                when (result) {
                    is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                    is BaseResult.Success -> {
                        // Success needs isSucceed to be true. The toast prefers message, then the
                        // first entry of messages, then a fixed text, and the list then reloads
                        // from page 1.
                        if (result.data?.isSucceed == true) {
                            setSuspendedState {
                                copy(
                                    isSaving = false,
                                    toast = result.data.message ?: result.data.messages?.firstOrNull()
                                    ?: "Saved Successfully"
                                )
                            }
                            getList()
                        } else {
                            // The failure text checks the fields in the reverse order of the
                            // success toast: first entry of messages, then message, then an empty
                            // string.
                            setSuspendedState {
                                copy(
                                    error = result.data?.messages?.firstOrNull()
                                        ?: result.data?.message ?: ""
                                )
                            }
                        }

                    }

                    BaseResult.UnAuthorized -> {}
                }
            }
        }
    }

    /**
     * Uploads the files one after another inside a single coroutine, so the IDs keep the order of
     * the files. Each file is first passed through compressImageFileToMaxSize with maxSizeKb 200.
     */
    private fun uploadFile(files: List<File>, onSuccess: (documentID: List<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val documentInfoID = mutableListOf<String>()
            // A failure does not stop the loop, and the remaining files are still uploaded.
            // Example: with 3 files where the second fails, 2 IDs are collected, 2 != 3, and no
            // claim is saved.
            files.forEach { file ->
                val resizedFile = compressImageFileToMaxSize(
                    file = file,
                    maxSizeKb = 200
                )
                repository.uploadFile(resizedFile).catch {
                    setSuspendedState { copy(isSaving = false, error = it.message ?: "") }
                }.collect { result ->
                    when (result) {
                        is BaseResult.Error -> setSuspendedState { copy(isSaving = false, error = result.message) }
                        is BaseResult.Success -> {
                            if (result.data?.isSucceed == true) {
                                // A success without entityID adds nothing, so that file alone
                                // makes the count check below fail.
                                result.data.entityID?.let { documentInfoID.add(it) }
                            } else {
                                // This error path leaves isSaving set; the count check after the
                                // loop clears it.
                                setSuspendedState { copy(error = result.data?.message ?: result.data?.messages?.firstOrNull() ?: "") }
                            }
                        }

                        // Unauthorized only clears isSaving and sets no error.
                        BaseResult.UnAuthorized -> setSuspendedState { copy(isSaving = false) }
                    }
                }
            }
            // Called once after the upload loop ends, and only when every chosen file produced an
            // entityID. Otherwise the save stops and isSaving is cleared.
            if (documentInfoID.size == files.size) {
                onSuccess(documentInfoID)
            } else {
                setSuspendedState { copy(isSaving = false) }
            }
        }
    }

}
