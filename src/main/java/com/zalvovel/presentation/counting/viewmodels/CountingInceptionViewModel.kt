/*
 * Drives the single worker-task count screen. init fills State with the task row and the
 * warehouse, starts the first page load, and subscribes to the keyboard-lock preference and to the
 * failure reason list. onEvent turns each Event into a State change, an Effect or one of four
 * writes: insert, edit, delete and done. Every write runs on Dispatchers.IO behind its own busy
 * flag and goes through handle, which clears that flag on every outcome. On success, insert, edit
 * and delete empty details, reset page to 1 and reload, while done shows a toast and navigates
 * back.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.QuantityParsingKt
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Counting one worker task: loads its count entries page by page with the PCB settings, checks a
 * new entry against the PCB, pack, failure-reason and expiry rules, then adds, edits or deletes
 * entries and finally confirms the task as done.
 */
class CountingInceptionViewModel(
    private val repository: ReceivingRepository,
    internal val prefs: Prefs,
    private val detail: ReceivingDetailRow
) : BaseViewModel<CountingInceptionContract.Event, CountingInceptionContract.State, CountingInceptionContract.Effect>() {

    /**
     * The task row is stored before the first load. failureReasonRequired comes out true only when
     * a warehouse exists and its supplyFailureReasonRequired is true, so a null warehouse makes it
     * false.
     */
    init {
        val warehouse = prefs.warehouse
        setState {
            copy(
                countingDetailRow = detail,
                warehouse = warehouse,
                failureReasonRequired = warehouse?.supplyFailureReasonRequired == true
            )
        }
        getItems()
        // Both collectors run in their own coroutines on viewModelScope, so they stop when the
        // view model is cleared and do not hold up the first load.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(SuspendedStateCollector(this@CountingInceptionViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFailureReasons()
                .catch { GetReasonListErrorHandler(this@CountingInceptionViewModel).invoke(this, it) }
                .collect(GetReasonListResultHandler<Any>(this@CountingInceptionViewModel))
        }
    }

    override fun setInitState() = CountingInceptionContract.State()

    override fun onEvent(event: CountingInceptionContract.Event) {
        when (event) {
            CountingInceptionContract.Event.OnBack -> setEffect { CountingInceptionContract.Effect.NavBack }
            CountingInceptionContract.Event.CloseError -> setState { copy(error = "") }
            CountingInceptionContract.Event.HideToast -> setState { copy(toast = "") }
            is CountingInceptionContract.Event.OnShowConfirm -> setState { copy(showConfirm = event.show) }
            CountingInceptionContract.Event.OnConfirm -> done()
            is CountingInceptionContract.Event.OnChangeQuantity -> setState {
                // The box count follows the quantity as typed: quantity "30" with an empty
                // quantityInPacket gives "30", because an empty PCB counts as 1.
                copy(quantity = event.value, boxQuantity = boxes(event.value.text, quantityInPacket.text))
            }

            is CountingInceptionContract.Event.OnChangeQuantityInPacket -> setState {
                copy(quantityInPacket = event.value, boxQuantity = boxes(quantity.text, event.value.text))
            }

            is CountingInceptionContract.Event.OnChangeBoxQuantity -> setState { copy(boxQuantity = event.value) }
            is CountingInceptionContract.Event.OnChangeBatchNumber -> setState { copy(batchNumber = event.value) }
            is CountingInceptionContract.Event.OnShowDatePicker -> setState { copy(showDatePicker = event.value) }
            is CountingInceptionContract.Event.OnSelectedDateChange -> setState { copy(selectedDate = event.date) }
            is CountingInceptionContract.Event.OnShowReasonList -> setState { copy(showReasonList = event.show) }
            is CountingInceptionContract.Event.OnSelectFailureReason -> setState {
                copy(selectedFailureReason = event.reason, showReasonList = false)
            }

            is CountingInceptionContract.Event.OnSelectedItem -> setState { copy(selectedItem = event.item) }
            is CountingInceptionContract.Event.OnDeleteCount -> delete(event.model)
            CountingInceptionContract.Event.OnAddClick -> insert()
            CountingInceptionContract.Event.OnReachEnd -> {
                // Pages hold 10 entries; ask for more only while the loaded pages are full
                if (state.page * 10 <= state.details.size) {
                    // page is raised before getItems reads it, and if that load fails, the catch
                    // in getItems lowers it again. Example: page 2 with 20 entries asks for page
                    // 3, but with 15 entries 2*10 > 15, so nothing is loaded.
                    setState { copy(page = page + 1) }
                    getItems()
                }
            }

            CountingInceptionContract.Event.OnRefresh -> {
                setState { copy(details = emptyList(), page = 1) }
                getItems(Loading.REFRESHING)
            }

            is CountingInceptionContract.Event.SelectToEdit -> {
                // A null item gives empty text. TextRange(0, length) selects the whole text, so
                // the first keystroke replaces it.
                val text = event.item?.countQuantity?.removeZeroDecimal() ?: ""
                setState {
                    copy(selectedForEdit = event.item, countQty = TextFieldValue(text, TextRange(0, text.length)))
                }
            }

            is CountingInceptionContract.Event.OnCountQtyChange -> setState { copy(countQty = event.qty) }
            is CountingInceptionContract.Event.OnEdit -> edit(event.item)
        }
    }

    /** Whole boxes in the quantity: 25 pieces with a PCB of 10 are 2 boxes; no PCB counts as 1. */
    private fun boxes(quantity: String, pcb: String): TextFieldValue {
        // Quantity is parsed as an Int, so decimal or non-numeric text counts as 0: "2.5" with PCB
        // "10" gives "0". An empty or non-numeric PCB counts as 1, and a PCB of 0 or below yields
        // "0" rather than dividing by zero.
        val pieces = quantity.toIntOrNull() ?: 0
        val perBox = pcb.toIntOrNull() ?: 1
        return TextFieldValue(if (perBox > 0) (pieces / perBox).toString() else "0")
    }

    internal fun getItems(loading: Loading = Loading.LOADING) {
        // One load at a time; the result handler and the catch clear loadingState again.
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }
        // On an upstream failure, the catch clears loadingState, shows the message and takes back
        // one page step without going below 1. A failed page 3 returns page to 2, and a failed
        // page 1 stays at 1.
        viewModelScope.launch(Dispatchers.IO) {
            // The request uses state.page as it stands when the coroutine runs, so callers must
            // set page before they call.
            repository.getReceivingDetailCountGetItems(detail.receivingWorkerTaskID, state.page)
                .catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message.orEmpty(), page = maxOf(1, page - 1)) } }
                .collect(GetItemsResultHandler<Any>(this@CountingInceptionViewModel))
        }
    }

    private fun insert() {
        // pcb is null when quantityInPacket is empty or not a number. It is sent as is, so with
        // the PCB checks off a null PCB goes into the request.
        val pcb = state.quantityInPacket.text.toDoubleOrNull()
        if (state.quantity.text.isEmpty()) return setState { copy(error = "Quantity can't be empty.") }
        val counted = QuantityParsingKt.parseQuantity(state.quantity.text)
            ?: return setState { copy(error = "Quantity must be a valid number.") }
        if (counted < 0) return setState { copy(error = "Quantity must be equal to 0 or greater than 0") }
        // A sum of exactly 0 over the entries means 0 was counted already; nothing more is taken.
        if (state.details.isNotEmpty() && state.details.sumOf { it.countQuantity } == 0.0) {
            // Example: entries counted 0 and 0 sum to 0 and block any further entry. An empty list
            // skips this check.
            return setState { copy(error = "You have already counted 0 for this product.") }
        }
        // With PCB counting on, the PCB must be present and at least 1, and above 1 the quantity
        // must divide evenly. 25 with PCB 10 leaves 5 and is refused, 30 is accepted, and a PCB of
        // 1 accepts any quantity.
        if (state.enableCountWithPcb) {
            when {
                pcb == null -> return setState { copy(error = "PCB can't be empty") }
                pcb < 1 -> return setState { copy(error = "PCB must be greater than 0") }
                pcb > 1 && counted % pcb != 0.0 -> return setState {
                    copy(error = "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB")
                }
            }
        }
        // boxes is null for empty or non-numeric text and then counts as 0. Example for the pack
        // check: quantity 20 with PCB 10 and boxQuantity edited to "0" is refused. A null
        // warehouse makes isWeight == false false, which skips the check.
        val boxes = state.boxQuantity.text.toDoubleOrNull()
        // The pack is checked for piece products only (the warehouse does not count by weight).
        if (state.enableCountWithPcb && state.warehouse?.warehouseConfig?.isWeight == false &&
            (boxes ?: 0.0) < 1 && (pcb ?: 0.0) > 1 && counted > 0
        ) return setState { copy(error = "Pack must be greater than 0") }
        // A count of zero needs a failure reason only when failureReasonRequired is true, and any
        // positive count skips this check.
        if (counted == 0.0 && state.failureReasonRequired && state.selectedFailureReason == null) {
            return setState { copy(error = "Please select a failure reason") }
        }
        // Once an entry has an expiry date, every new entry needs one.
        if (state.details.any { !it.expireDate.isNullOrEmpty() } && state.selectedDate.isEmpty()) {
            return setState { copy(error = "Expire date is required") }
        }
        val batch = state.batchNumber.text.trim()
        val date = state.selectedDate.trim()
        // When both batch and date are given, a duplicate is an entry with the same batch and
        // date. Otherwise a duplicate has the same quantity and date, and a missing stored expiry
        // compares as empty. Example: an entry of 12 with no date blocks a new 12 with no batch
        // and no date, but not a 12 with a date.
        if (batch.isNotEmpty() && date.isNotEmpty()) {
            if (state.details.any { it.batchNumber == batch && it.expireDate == date }) {
                return setState { copy(error = "This combination of batch number and expire date currently exists.") }
            }
        } else if (state.details.any { it.countQuantity == counted && (it.expireDate ?: "") == date }) {
            return setState { copy(error = "Item with same Quantity already exists") }
        }
        // The busy flag is checked only after validation, so a repeated tap still gets validation
        // errors but never sends a second request while one is running.
        if (state.isAdding) return
        setState { copy(isAdding = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // An empty date or batch is sent as null. pack is boxes truncated to Int, so "2.9" is
            // sent as 2.
            repository.receivingWorkerTaskCountInsert(
                receivingWorkerTaskID = detail.receivingWorkerTaskID,
                countQuantity = counted,
                pcb = pcb,
                pack = boxes?.toInt(),
                expireDate = date.ifEmpty { null },
                batchNumber = batch.ifEmpty { null },
                failureReasonID = state.selectedFailureReason?.failureReasonID
            ).catch(InsertWeightErrorEffect(this@CountingInceptionViewModel)).handle({ copy(isAdding = false) }) {
                // On success, the add inputs, date and reason are cleared, but quantityInPacket is
                // kept for the next entry. details and page are reset so that getItems reloads
                // from page 1.
                setSuspendedState {
                    copy(
                        toast = it.messages?.firstOrNull() ?: "Item add Successfully",
                        quantity = TextFieldValue(),
                        boxQuantity = TextFieldValue(),
                        batchNumber = TextFieldValue(),
                        selectedDate = "",
                        selectedFailureReason = null,
                        details = emptyList(),
                        page = 1
                    )
                }
                getItems()
            }
        }
    }

    private fun edit(item: ReceivingDetailCountModel) {
        val quantity = state.countQty.text.toDoubleOrNull()
        if (state.countQty.text.isEmpty() || quantity == null) return setState { copy(error = "Quantity can't be empty") }
        if (quantity < 0) return setState { copy(error = "Quantity must be equal to 0 or greater than 0") }
        if (state.enableCountWithPcb) {
            // The entry's own PCB wins over the task's.
            val pcb = item.PCB?.toInt() ?: state.countingDetailRow?.pcb
            // Example: 15 with PCB 4 leaves 3 and is refused, while 16 is accepted. A PCB of 1 or
            // none skips the check.
            if (pcb != null && pcb > 1 && quantity % pcb != 0.0) return setState {
                copy(error = "Since the PCB is greater than 1, the counted quantity must be a multiple of the PCB")
            }
        }
        if (state.isEditing) return
        setState { copy(isEditing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCountQuantity(item.receivingWorkerTaskCountID, quantity)
                .catch(UpdateCountQtyErrorEffect(this@CountingInceptionViewModel))
                .handle({ copy(isEditing = false) }) {
                    // selectedForEdit is cleared only on success. After a failure it stays set
                    // while the error is shown.
                    setSuspendedState {
                        copy(
                            toast = it.messages?.firstOrNull() ?: "Updated successfully",
                            selectedForEdit = null,
                            details = emptyList(),
                            page = 1
                        )
                    }
                    getItems(Loading.REFRESHING)
                }
        }
    }

    private fun delete(item: ReceivingDetailCountModel) {
        if (state.isDeleting) return
        setState { copy(isDeleting = true) }
        // Whatever the outcome, reset clears isDeleting and selectedItem. Only a success empties
        // details and reloads from page 1.
        viewModelScope.launch(Dispatchers.IO) {
            repository.receivingWorkerTaskCountDelete(item.receivingWorkerTaskCountID.toString())
                .handle({ copy(isDeleting = false, selectedItem = null) }) {
                    setSuspendedState {
                        copy(
                            toast = it.messages?.firstOrNull() ?: "Item deleted successfully.",
                            details = emptyList(),
                            page = 1
                        )
                    }
                    getItems()
                }
        }
    }

    private fun done() {
        if (state.isCompleting) return
        setState { copy(isCompleting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.receivingWorkerTaskDone(detail.receivingWorkerTaskID)
                .handle({ copy(isCompleting = false, showConfirm = false) }) {
                    // reset clears isCompleting and showConfirm for any outcome. On success the
                    // toast is set before NavBack is emitted.
                    setSuspendedState { copy(toast = it.messages?.firstOrNull() ?: "Finished successfully") }
                    setEffect { CountingInceptionContract.Effect.NavBack }
                }
        }
    }

    /**
     * Collects a write: reset runs for every outcome; a refused result shows its first message
     * ("Failed" when it has none), and onSuccess runs only when the server reports success.
     */
    private suspend fun Flow<BaseResult<ResultMessageModel>>.handle(
        reset: CountingInceptionContract.State.() -> CountingInceptionContract.State,
        onSuccess: suspend (ResultMessageModel) -> Unit
    ) {
        catch { setSuspendedState { reset().copy(error = it.message.orEmpty()) } }
            .collect { result ->
                setSuspendedState(reset)
                // reset is applied before the result is inspected, so the busy flag is already
                // false when onSuccess runs or an error is shown. The catch covers only exceptions
                // from the upstream flow, not ones thrown inside onSuccess.
                when (result) {
                    is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                    is BaseResult.Success -> if (result.data?.isSucceed == true) onSuccess(result.data)
                    else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "Failed") }

                    // UnAuthorized applies only reset and shows no error here.
                    BaseResult.UnAuthorized -> Unit
                }
            }
    }
}
