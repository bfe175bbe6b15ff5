/*
 * Drives a screen that scans barcodes into a batch count for one receiving, pages through the
 * counted rows, sends single rows for recount and confirms the batch. UI events enter through
 * onEvent, which dispatches to scan, recount, getList or confirm. Each of these launches a
 * repository flow on the IO dispatcher and writes its outcome into the shared State through
 * setSuspendedState. Busy flags in State (isAdding, isRecounting, isConfirming, loadingState) stop
 * a second request of the same kind from starting while one is running. A successful scan or
 * recount calls getList to reload from page one, while a successful confirm emits a NavBack
 * effect.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.CountByBatchRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingScanContract
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * batchNumber and receiving are fixed for the lifetime of the view model, and every repository
 * call sends batchNumber together with receiving.purchaseOrderID.
 */
class CountingScanViewModel(
    private val repository: ReceivingRepository,
    private val prefs: Prefs,
    private val batchNumber: String,
    private val receiving: ReceivingRow
): BaseViewModel<CountingScanContract.Event, CountingScanContract.State, CountingScanContract.Effect>() {
    /**
     * Holds the job of the latest list load so that OnSearch can cancel it; scan, recount and
     * confirm jobs are not kept.
     */
    private var loadJob: Job? = null

    override fun setInitState(): CountingScanContract.State = CountingScanContract.State()

    init {
        setState {
            copy(
                receiving = this@CountingScanViewModel.receiving,
                batchNumber = this@CountingScanViewModel.batchNumber,
                warehouse = prefs.warehouse
            )
        }
        // Mirrors the lockKeyboard preference into state for as long as viewModelScope lives, so
        // later changes to the preference still reach the screen.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { lock ->
                setSuspendedState { copy(lockKeyboard = lock) }
            }
        }
    }

    override fun onEvent(event: CountingScanContract.Event) {
        when(event) {
            CountingScanContract.Event.OnConfirm -> confirm()
            is CountingScanContract.Event.OnSearch -> {
                // Resetting loadingState to NONE after cancelling lets getList pass its guard;
                // otherwise the search would be dropped because the old load's loading state is
                // still set.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            CountingScanContract.Event.FetchData -> getList()
            // only request another page while the loaded pages of 10 are full
            CountingScanContract.Event.ReachEnd -> if(state.page * 10 <= state.list.size) getList(nextPage = true)
            CountingScanContract.Event.Refresh -> getList(Loading.REFRESHING)
            CountingScanContract.Event.CloseError -> setState { copy(error = "") }
            CountingScanContract.Event.CloseToast -> setState { copy(toast = "") }
            CountingScanContract.Event.OnNavBack -> setEffect { CountingScanContract.Effect.NavBack }
            is CountingScanContract.Event.OnBarcodeChange -> setState { copy(barcode = event.barcode) }
            is CountingScanContract.Event.OnShowConfirm -> setState { copy(showConfirm = event.show) }
            is CountingScanContract.Event.OnSelectForRecount -> setState { copy(selectedForRecount = event.row) }
            CountingScanContract.Event.OnScan -> scan()
            is CountingScanContract.Event.OnRecount -> {
                recount(event.row)
            }
        }
    }

    private fun recount(row: CountByBatchRow) {
        // Ignores a second recount while one is running; the flag is cleared on every completion
        // path below.
        if(state.isRecounting) return
        setState {
            copy(
                isRecounting = true
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.receivingWorkerTaskRecount(
                id = row.receivingDetailID
            )
                .catch {
                    // A thrown exception clears the busy flag and the selected row and shows the
                    // exception message, or an empty string when it has none.
                    setSuspendedState {
                        copy(
                            isRecounting = false,
                            selectedForRecount = null,
                            error = it.message ?: ""
                        )
                    }
                }
                .collect {
                    setSuspendedState {
                        copy(
                            isRecounting = false,
                            selectedForRecount = null
                        )
                    }
                    // The busy flag and selection are cleared before branching, so UnAuthorized
                    // leaves only that cleanup behind.
                    when(it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                        BaseResult.UnAuthorized -> Unit
                        is BaseResult.Success -> {
                            if(it.data?.isSucceed == true) {
                                setSuspendedState {
                                    // The toast text uses the server message, then the first entry
                                    // of messages, then a fixed default; the failure branch uses
                                    // the same chain but falls back to an empty string.
                                    copy(toast = it.data.message ?: it.data.messages?.firstOrNull() ?: "Completed Successfully")
                                }
                                // Reloads from page one so that the recounted row shows its new
                                // values.
                                getList()
                            } else {
                                setSuspendedState {
                                    copy(error = it.data?.message ?: it.data?.messages?.firstOrNull() ?: "")
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun scan() {
        if(state.isAdding) return
        // An empty barcode shows an error without sending a request and without setting isAdding.
        if(state.barcode.text.isEmpty()) return setState { copy(error = "Barcode can't be empty") }
        setState {
            copy(isAdding = true)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.receivingWorkerTaskCountByBatchNumberScan(
                barcode = state.barcode.text,
                batchNumber = batchNumber,
                purchaseOrderID = receiving.purchaseOrderID
            )
                .catch {
                    setSuspendedState {
                        copy(
                            isAdding = false,
                            error = it.message ?: ""
                        )
                    }
                }
                .collect {
                    setSuspendedState {
                        copy(
                            isAdding = false
                        )
                    }
                    when(it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                        BaseResult.UnAuthorized -> Unit
                        is BaseResult.Success -> {
                            if(it.data?.isSucceed == true) {
                                setSuspendedState {
                                    // Clearing the barcode on success leaves the field empty for
                                    // the next scan.
                                    copy(toast = it.data.message ?: it.data.messages?.firstOrNull() ?: "Added Successfully", barcode = TextFieldValue(""))
                                }
                                getList()
                            } else {
                                setSuspendedState {
                                    copy(error = it.data?.message ?: it.data?.messages?.firstOrNull() ?: "")
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun getList(
        loading: Loading = Loading.LOADING,
        nextPage: Boolean = false
    ) {
        // Only one list request runs at a time; a FetchData, Refresh or ReachEnd arriving while any
        // load is in progress is dropped, not queued (a Search cancels the running load first).
        if (state.loadingState != Loading.NONE) return
        setState {
            copy(loadingState = loading)
        }
        // A next-page load bumps the page before the request and keeps the rows already loaded,
        // while any other load clears the list and restarts at page 1. For example, page 2 becomes
        // 3.
        if (nextPage) setState { copy(page = page + 1) }
        else setState { copy(list = listOf(), page = 1) }

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The request reads state.page after the updates above, so it fetches the page that
            // was just set. The sort falls back to CreatedOn descending when no sort is chosen.
            repository.receivingWorkerTaskCountByBatchNumberGetItems(
                keyword = state.keyword,
                batchNumber = batchNumber,
                purchaseOrderID = receiving.purchaseOrderID,
                pageNumber = state.page,
                sortCol = state.sort?.sort ?: "CreatedOn",
                sortType = state.sort?.order?.value ?: "desc"
            )
                .catch {
                    setSuspendedState {
                        copy(
                            loadingState = Loading.NONE,
                            page = if (nextPage) page - 1 else page,
                            error = it.message ?: ""
                        )
                    }
                }
                .collect {
                    // loadingState returns to NONE before the result is handled, which re-opens
                    // the guard at the top of getList for the next request.
                    setSuspendedState {
                        copy(
                            loadingState = Loading.NONE
                        )
                    }
                    when (it) {
                        BaseResult.UnAuthorized -> Unit
                        is BaseResult.Error -> {
                            setSuspendedState { copy(error = it.message, page = if (nextPage) page - 1 else page) }
                        }
                        is BaseResult.Success -> {
                            // Despite its name, oldList holds the rows just fetched; they are
                            // appended after the rows already shown. rowCount takes the server
                            // total, or 0 when the body is missing.
                            val oldList = it.data?.rows ?: listOf()
                            val total = it.data?.total ?: 0
                            setSuspendedState {
                                copy(
                                    list = list + oldList,
                                    rowCount = total
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun confirm() {
        // Ignores repeat confirms while one is in flight.
        if(state.isConfirming) return
        setState {
            copy(isConfirming = true)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.receivingWorkerTaskCountByBatchNumberConfirm(
                batchNumber = batchNumber,
                purchaseOrderID = receiving.purchaseOrderID
            )
                .catch {
                    // showConfirm is cleared on every outcome, so the confirmation dialog closes
                    // whether the call fails or succeeds.
                    setSuspendedState {
                        copy(
                            isConfirming = false,
                            showConfirm = false,
                            error = it.message ?: ""
                        )
                    }
                }
                .collect {
                    setSuspendedState {
                        copy(
                            isConfirming = false,
                            showConfirm = false
                        )
                    }

                    when(it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                        BaseResult.UnAuthorized -> Unit
                        is BaseResult.Success -> {
                            if(it.data?.isSucceed == true) {
                                // On success the screen is left through the NavBack effect without
                                // a toast or a list reload.
                                setEffect { CountingScanContract.Effect.NavBack }
                            } else {
                                setSuspendedState {
                                    copy(error = it.data?.message ?: it.data?.messages?.firstOrNull() ?: "")
                                }
                            }
                        }
                    }
                }
        }
    }
}
