/*
 * ViewModel for the counting detail screen of one receiving record. It loads that record's detail
 * rows from the repository ten at a time and appends each page to the rows already in state. It
 * also marks a worker task done and turns UI events into state changes or one-shot navigation
 * effects. Every list change goes through getReceivingDetailList, and callers reset the page and
 * the rows first when they want to start over. The init block restores the saved sort and keeps
 * mirroring the keyboard-lock flag from prefs.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The receivingRow given at construction fixes which receiving's details are loaded, and init
 * copies it into state as countingRow.
 */
class CountingDetailViewModel(
    private val repository: ReceivingRepository,
    private val prefs: Prefs,
    private val receivingRow: ReceivingRow
) : BaseViewModel<CountingDetailContract.Event, CountingDetailContract.State, CountingDetailContract.Effect>() {

    /**
     * Holds the running load so OnSearch can cancel it; the coroutines launched by done are not
     * kept here.
     */
    private var loadJob: Job? = null

    private fun getReceivingDetailList(
        loading: Loading = Loading.LOADING,
        isInStart: Boolean = false
    ) {
        // A call made while any load is in progress is dropped, so one load runs at a time unless
        // OnSearch cancels the job and resets the flag first.
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }
        // Keyword, page and sort are read when the coroutine runs, so state set just before the
        // call is what gets requested.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingDetails(
                id = receivingRow.receivingID,
                keyword = state.keyword,
                page = state.page,
                pageSize = 10,
                key = state.sort.sort,
                order = state.sort.order.value
            )
                .catch { error ->
                    setSuspendedState {
                        // The page is stepped back so the next OnReachedEnd asks for the failed
                        // page again, and it never goes below 1; for example, failing on page 3
                        // leaves page 2, and failing on page 1 stays at 1.
                        copy(loadingState = Loading.NONE, error = error.message.orEmpty(), page = maxOf(1, page - 1))
                    }
                }
                .collect {
                    // Loading is cleared on every emission before the result is handled, which
                    // also lets a follow-up load pass the guard.
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState {
                            copy(error = it.message, page = maxOf(1, page - 1))
                        }

                        is BaseResult.Success -> {
                            // New rows are appended to those already shown, which is why callers
                            // that start over empty countingDetailRow beforehand.
                            val r = state.countingDetailRow + (it.data?.rows ?: listOf())
                            setSuspendedState {
                                // The totals prefer the server's receiving figures and otherwise
                                // sum the accumulated rows, counting a null countQuantity as 0;
                                // rows with quantities 2 and 3 and counts 1 and null give a total
                                // of 5 and a count of 1.0.
                                copy(
                                    receivingDetailModel = it.data,
                                    countingDetailRow = r,
                                    countingDetailTotalQty = it.data?.receiving?.total
                                        ?: r.sumOf { row -> row.quantity },
                                    countingDetailCountQty = it.data?.receiving?.count
                                        ?: r.sumOf { row -> row.countQuantity ?: 0.0 },
                                    rowCount = it.data?.total ?: 0
                                )
                            }

                            // A zero count without the search filter means the receiving has no
                            // details at all, so the screen leaves.
                            if (it.data != null && it.data.dataCountWithoutSearch == 0) setEffect {
                                CountingDetailContract.Effect.NavBack
                            }

                            // Nothing found on the first load with a stored keyword: clear it and load again
                            if (isInStart && r.isEmpty() && state.keyword.isNotEmpty()) {
                                setSuspendedState { copy(keyword = "") }
                                // The retry uses the default arguments, so isInStart is false and
                                // it cannot repeat again; page is still 1 from FetchData.
                                getReceivingDetailList()
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    fun done(detail: ReceivingDetailRow) {
        // The isCompleting flag drops repeated confirmations until the current request emits or
        // fails.
        if (state.isCompleting) return
        setState { copy(isCompleting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.receivingWorkerTaskDone(detail.receivingWorkerTaskID)
                .catch { e ->
                    setSuspendedState {
                        copy(isCompleting = false, selectedDetail = null, error = e.message.orEmpty())
                    }
                }
                .collect {
                    // Each emission ends the completion and clears the selected detail, whatever
                    // the result.
                    setSuspendedState { copy(isCompleting = false, selectedDetail = null) }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState {
                            copy(error = it.message)
                        }

                        is BaseResult.Success -> {
                            // A Success with no data or with isSucceed false is shown as an error,
                            // using the first server message or "Failed".
                            if (it.data == null || !it.data.isSucceed) {
                                setSuspendedState {
                                    copy(error = it.data?.messages?.firstOrNull() ?: "Failed")
                                }
                                return@collect
                            }
                            // After a task is done, the list is emptied and reset to page 1 so the
                            // reload shows the updated rows from the start.
                            setSuspendedState {
                                copy(
                                    countingDetailRow = emptyList(),
                                    toast = it.data.messages?.firstOrNull() ?: "Finished successfully",
                                    page = 1
                                )
                            }
                            getReceivingDetailList()
                        }

                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    override fun setInitState(): CountingDetailContract.State = CountingDetailContract.State()

    override fun onEvent(event: CountingDetailContract.Event) {
        when (event) {
            is CountingDetailContract.Event.OnNavBack -> setEffect { CountingDetailContract.Effect.NavBack }

            is CountingDetailContract.Event.CloseError -> setState {
                copy(error = "")
            }

            is CountingDetailContract.Event.OnClearBarcode -> setState {
                copy(barcode = TextFieldValue(), barcodeError = false)
            }

            is CountingDetailContract.Event.OnSelectDetail -> setState {
                copy(selectedDetail = event.detail)
            }

            is CountingDetailContract.Event.HideToast -> setState {
                copy(toast = "")
            }

            is CountingDetailContract.Event.OnSelectOrder -> {
                // Only the order is saved here; the sort key in prefs stays as it was.
                prefs.countingDetailOrder = event.order
                // Like OnSelectSort, the list is cleared and reloaded from page 1.
                setState {
                    copy(
                        countingDetailRow = emptyList(),
                        order = event.order,
                        page = 1
                    )
                }
                getReceivingDetailList()
            }

            is CountingDetailContract.Event.OnSelectSort -> {
                // Key and order are both saved so that init can restore the same sort entry next
                // time.
                prefs.countingDetailSort = event.sort.sort
                prefs.countingDetailOrder = event.sort.order.value
                setState {
                    copy(
                        countingDetailRow = emptyList(),
                        sort = event.sort,
                        page = 1
                    )
                }
                getReceivingDetailList()
            }

            is CountingDetailContract.Event.OnShowSortList -> setState {
                copy(showSortList = event.show)
            }

            CountingDetailContract.Event.OnReachedEnd -> {
                // A full page holds 10 rows, so fewer rows than page × 10 means the last page was
                // short and nothing more is loaded; for example, page 2 with 20 rows loads page 3,
                // but page 2 with 15 rows stops.
                if ((state.page * 10) > state.countingDetailRow.size) return
                setState { copy(page = page + 1) }
                getReceivingDetailList()
            }

            is CountingDetailContract.Event.OnSearch -> {
                // The running load is cancelled and loadingState is forced to NONE so the guard in
                // getReceivingDetailList lets the new search start at once.
                loadJob?.cancel()
                setState { copy(countingDetailRow = emptyList(), keyword = event.keyword, page = 1, loadingState = Loading.NONE) }
                getReceivingDetailList(Loading.SEARCHING)
            }

            CountingDetailContract.Event.OnRefresh -> {
                setState { copy(countingDetailRow = emptyList(), page = 1) }
                getReceivingDetailList(Loading.REFRESHING)
            }

            is CountingDetailContract.Event.OnDetailClick -> {
                // With pallet-based receiving a detail opens the scan screen by its batch number
                // and needs one; otherwise it opens the inception screen with the whole detail.
                if (prefs.warehouse?.warehouseConfig?.enablePalletBasedReceiving == true) {
                    if (!event.detail.batchNumber.isNullOrEmpty()) {
                        setEffect { CountingDetailContract.Effect.NavToScan(event.detail.batchNumber) }
                    } else setState {
                        copy(error = "This product doesn't have batch number")
                    }
                } else setEffect {
                    CountingDetailContract.Effect.OnNavToInception(
                        event.detail
                    )
                }
            }

            is CountingDetailContract.Event.ShowAdd -> setState {
                copy(
                    showAdd = event.show,
                    batchNo = TextFieldValue()
                )
            }

            CountingDetailContract.Event.FetchData -> {
                setState { copy(countingDetailRow = emptyList(), page = 1) }
                // isInStart allows one reload without the stored keyword if the first page comes
                // back empty.
                getReceivingDetailList(isInStart = true)
            }

            is CountingDetailContract.Event.OnConfirm -> done(event.detail)

            is CountingDetailContract.Event.OnNavToSerialScan -> setEffect {
                CountingDetailContract.Effect.NavToSerial(event.detail)
            }

            is CountingDetailContract.Event.OnBatchChange -> setState {
                copy(
                    batchNo = event.batch
                )
            }

            CountingDetailContract.Event.OnSaveBatch -> {
                setState { copy(showAdd = false) }
                // The state is read after the dialog is hidden, and the batch text typed in the
                // add dialog is passed to the scan screen.
                setEffect { CountingDetailContract.Effect.NavToScan(state.batchNo.text) }
            }
        }
    }

    init {
        // The saved sort is used only if it matches a sortList entry by both key and order;
        // otherwise the default sort in State stays.
        val sort = state.sortList.firstOrNull {
            it.sort == prefs.countingDetailSort && it.order == Order.getFromValue(prefs.countingDetailOrder)
        }
        if (sort != null) setState { copy(sort = sort) }

        setState { copy(countingRow = receivingRow, warehouse = prefs.warehouse) }

        viewModelScope.launch(Dispatchers.IO) {
            // This collection runs for the life of viewModelScope and copies each lockKeyboard
            // value into state.
            prefs.lockKeyboard.collect {
                setSuspendedState {
                    copy(lockKeyboard = it)
                }
            }
        }
    }
}
