/*
 * Shows the lines of one cycle count task page by page and lets the user count a line, add an
 * extra product when the preference allows it, and finish the task. List reads go through getList,
 * which fills cycleDetailList and total. The three writes (save count, add extra, finish) all go
 * through action, which clears the isSaving and isFinishing flags on any outcome and runs its
 * follow-up only when the server reports isSucceed. A successful save or add clears its inputs and
 * reloads from page 1, and a successful finish closes the screen. The chosen sort is stored in
 * prefs so that init can restore it on the next visit.
 */
package com.zalvovel.presentation.cycle_count.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.addAll
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.cycle_count.CycleRepository
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.data.transfer.TransferRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract.Effect
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract.Event
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Lines of one cycle count task: count a line, add an extra product (when the addExtraCycleCount
 * setting allows it) and finish the task.
 */
class CycleDetailViewModel(
    private val repository: CycleRepository,
    private val transferRepository: TransferRepository,
    private val prefs: Prefs,
    private val cycleRow: CycleRow
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The running list request, which OnSearch cancels before a new search starts.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        // The saved sort is restored only when both its field and its direction are still offered.
        state.sortList.find {
            // Order.getFromValue turns the stored order value back into an Order so it can be
            // compared with each entry of sortList.
            it.sort == prefs.cycleDetailSort && it.order == Order.getFromValue(prefs.cycleDetailOrder)
        }?.let { setState { copy(sort = it) } }
        setState {
            // addExtraCycleCount is copied from prefs here and decides below whether product
            // statuses are fetched, since only the add-extra sheet uses them.
            copy(cycleRow = this@CycleDetailViewModel.cycleRow, warehouse = prefs.warehouse, addExtraCycleCount = prefs.addExtraCycleCount)
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
        if (state.addExtraCycleCount) getProductStatuses()
    }

    private fun getList(loading: Loading = Loading.LOADING, loadMore: Boolean = false) {
        // One request at a time: a fetch asked for while another runs is dropped.
        if (state.loading != Loading.NONE) return
        setState { copy(loading = loading) }
        // Loading more moves on to the next page; any other load goes back to page 1 and empties
        // the list, so old and new results are not mixed.
        if (loadMore) setState { copy(page = page + 1) } else setState { copy(page = 1, cycleDetailList = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The keyword, page and sort are read from state at this point. A thrown error or an
            // Error result takes back the page added for a load-more, for example page 3 falls
            // back to 2.
            repository.getCycleCountDetails(
                state.keyword, cycleRow.cycleCountWorkerTaskID, state.page, state.sort.sort, state.sort.order.value
            ).catch {
                setSuspendedState { copy(loading = Loading.NONE, errorMessage = it.message.orEmpty(), page = if (loadMore) page - 1 else page) }
            }.collect {
                // loading is cleared before the result is handled, so the next getList is not
                // blocked whatever the outcome.
                setSuspendedState { copy(loading = Loading.NONE) }
                when (it) {
                    is BaseResult.Error -> setSuspendedState { copy(errorMessage = it.message, page = if (loadMore) page - 1 else page) }
                    is BaseResult.Success -> {
                        // list is built from the loaded lines plus this page's rows, and the
                        // single-match check below also uses it.
                        val list = state.cycleDetailList.addAll(it.data?.rows)
                        setSuspendedState { copy(cycleDetailList = list, total = it.data?.total ?: 0) }
                        // A search that finds a single line opens its count sheet at once.
                        if (list.size == 1 && state.keyword.isNotEmpty()) {
                            // The count field starts empty here, unlike OnSelectCycle, which fills
                            // it with the line's present count.
                            setSuspendedState { copy(selectedCycle = list.first(), countQuantity = TextFieldValue()) }
                        }
                    }
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    /**
     * Loads the product statuses offered in the add-extra sheet. A failure only sets errorMessage
     * and leaves productStatusList as it was.
     */
    private fun getProductStatuses() {
        viewModelScope.launch(Dispatchers.IO) {
            transferRepository.getProductStatuses().catch {
                setSuspendedState { copy(errorMessage = it.message.orEmpty()) }
            }.collect {
                when (it) {
                    is BaseResult.Error -> setSuspendedState { copy(errorMessage = it.message) }
                    is BaseResult.Success -> setSuspendedState { copy(productStatusList = it.data?.rows.orEmpty()) }
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    /**
     * Runs one action call: isSucceed shows the server's message (or the default) as a toast and
     * then runs onSuccess; a refusal shows its first message as the error.
     */
    private fun action(call: Flow<BaseResult<ResultMessageModel>>, default: String, onSuccess: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            call.catch {
                // Both busy flags are cleared on every outcome, whichever action set one, so the
                // buttons come back even after a thrown error.
                setSuspendedState { copy(isSaving = false, isFinishing = false, errorMessage = it.message.orEmpty()) }
            }.collect {
                setSuspendedState { copy(isSaving = false, isFinishing = false) }
                when (it) {
                    is BaseResult.Error -> setSuspendedState { copy(errorMessage = it.message) }
                    is BaseResult.Success -> if (it.data?.isSucceed == true) {
                        // The toast prefers message, then the first of messages, then the default
                        // passed in, such as "Count saved".
                        setSuspendedState { copy(toast = it.data.message ?: it.data.messages?.firstOrNull() ?: default) }
                        // onSuccess runs only here, after the toast and inside this coroutine, so
                        // its getList or NavBack follows a confirmed success.
                        onSuccess()
                    } else {
                        // A refusal prefers the first of messages over message, the reverse of the
                        // toast's order, and falls back to "Failed".
                        setSuspendedState { copy(errorMessage = it.data?.messages?.firstOrNull() ?: it.data?.message ?: "Failed") }
                    }
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    private fun saveCount() {
        val row = state.selectedCycle ?: return
        // The trimmed text is what gets sent; quantity is parsed only for the checks below.
        val text = state.countQuantity.text.trim()
        val quantity = text.toDoubleOrNull()
        // The checks run in order: empty text first, then text that is not a number or is
        // negative, such as "abc" or "-1"; 0 is allowed. A tap while a save is already running
        // does nothing.
        when {
            text.isEmpty() -> setState { copy(errorMessage = "Quantity can't be empty") }
            quantity == null || quantity < 0 -> setState { copy(errorMessage = "Quantity must be equal to 0 or greater than 0") }
            !state.isSaving -> {
                setState { copy(isSaving = true) }
                // The detail ID goes to the repository as a string, together with the trimmed
                // text.
                action(repository.updateQuantity(row.cycleCountWorkerTaskDetailID.toString(), text), "Count saved") {
                    // After a save the sheet closes and the search keyword is cleared, so the
                    // reload starts from page 1 with no filter.
                    setSuspendedState { copy(selectedCycle = null, countQuantity = TextFieldValue(), keyword = "") }
                    getList()
                }
            }
        }
    }

    private fun addExtra() {
        val quantity = state.quantity.text.trim()
        val status = state.selectedProductStatus
        // The checks run in order: barcode, quantity present, quantity above zero, then a selected
        // product status. Text that is not a number counts as 0 and fails the third check, so
        // "abc" and "0" get the same message.
        when {
            state.barcode.text.isBlank() -> setState { copy(errorMessage = "Please fill barcode") }
            quantity.isEmpty() -> setState { copy(errorMessage = "Quantity can't be empty") }
            (quantity.toDoubleOrNull() ?: 0.0) <= 0 -> setState { copy(errorMessage = "Quantity must be greater then zero") }
            status == null -> setState { copy(errorMessage = "Product Status not selected") }
            !state.isSaving -> {
                setState { copy(isSaving = true) }
                // The extra product is added at the task's location, with the status's
                // quiddityTypeID and the quantity text as typed.
                action(
                    repository.addExtra(
                        state.barcode.text.trim(), cycleRow.warehouseLocationCode.orEmpty(),
                        cycleRow.cycleCountWorkerTaskID, status.quiddityTypeID, quantity
                    ), "Product added"
                ) {
                    setSuspendedState {
                        copy(showAddSheet = false, barcode = TextFieldValue(), quantity = TextFieldValue(), selectedProductStatus = null)
                    }
                    getList()
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnBackPressed -> setEffect { Effect.NavBack }
            Event.ClearError -> setState { copy(errorMessage = "") }
            Event.HideToast -> setState { copy(toast = "") }
            // Example: after page 2 with 20 lines, 2 * 10 <= 20 asks for page 3; with 17 lines the
            // last page was short and nothing more is loaded.
            Event.OnReachedEnd -> {
                // Pages hold 10 rows; the next one is asked for only while every loaded page was full.
                if (state.page * 10 <= state.cycleDetailList.size) getList(loadMore = true)
            }
            Event.OnRefresh -> getList(Loading.REFRESHING)
            is Event.OnSearch -> {
                // Cancelling the running job and setting loading to NONE lets the search run
                // instead of being dropped by the guard in getList.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loading = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.showSortList) }
            is Event.OnChangeSort -> {
                // The choice is saved to prefs so that init can restore it next time; the list
                // then reloads from page 1.
                prefs.cycleDetailSort = event.sort.sort
                prefs.cycleDetailOrder = event.sort.order.value
                setState { copy(sort = event.sort, showSortList = false) }
                getList()
            }
            is Event.OnSelectCycle -> setState {
                // The count field is prefilled with the line's present count, passed through
                // removeZeroDecimal, or left empty when the row or its count is null.
                copy(selectedCycle = event.row, countQuantity = TextFieldValue(event.row?.countQuantity?.removeZeroDecimal().orEmpty()))
            }
            is Event.OnChangeCountQuantity -> setState { copy(countQuantity = event.value) }
            Event.OnSaveCount -> saveCount()
            is Event.OnShowAddSheet -> setState { copy(showAddSheet = event.show) }
            is Event.OnChangeBarcode -> setState { copy(barcode = event.value) }
            is Event.OnChangeQuantity -> setState { copy(quantity = event.value) }
            is Event.OnSelectProductStatus -> setState { copy(selectedProductStatus = event.status) }
            Event.OnAddExtra -> addExtra()
            is Event.OnShowConfirmFinish -> setState { copy(showConfirmFinish = event.show) }
            // isFinishing blocks a second finish while one runs. On success the confirm dialog
            // closes and the screen goes back, with no reload.
            Event.OnFinish -> if (!state.isFinishing) {
                setState { copy(isFinishing = true) }
                action(repository.done(cycleRow.cycleCountWorkerTaskID), "Finished successfully") {
                    setSuspendedState { copy(showConfirmFinish = false) }
                    setEffect { Effect.NavBack }
                }
            }
        }
    }
}
