/*
 * Runs the screen for counting the goods of one receiving worker task, grouped by partner. It
 * fills the screen state from the task row, the supplier and the warehouse settings, then starts
 * watching the keyboard lock and loads the first page of counts. The UI sends events to onEvent.
 * Small events only change state. Others start repository flows on the IO dispatcher to load,
 * insert, edit, delete or finish counts. Each such flow is started only while a busy field in
 * state is unset, and its results go to collector and error-handler objects that are given this
 * view model.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * prefs is not kept as a property, so the warehouse settings are read only once, during init.
 */
class CountingInceptionByPartnerViewModel(
    private val repository: ReceivingRepository,
    prefs: Prefs,
    private val detail: ReceivingDetailByPartnerRow,
    private val supplier: String
) :
    BaseViewModel<CountingInceptionByPartnerContract.Event, CountingInceptionByPartnerContract.State, CountingInceptionByPartnerContract.Effect>() {
    init {
        setState {
            // The pack size starts at "1", so until it is edited the total quantity equals the
            // quantity.
            val quantityInPacket = TextFieldValue("1")
            // If no warehouse is stored, this is null. Every "== true" check below then gives
            // false, which turns off location base, expiry date and batch number.
            val warehouse = prefs.getWarehouse()
            // Prefill the quantity with the detail's sum when the warehouse asks for a default quantity
            val setDefaultQuantity = prefs.getWarehouse()?.warehouseConfig?.setDefaultQuantity == true
            // If the default is wanted but sumQuantity is null, the field starts empty instead.
            val quantity = if (setDefaultQuantity) {
                TextFieldValue(
                    this@CountingInceptionByPartnerViewModel.detail.sumQuantity?.removeZeroDecimal() ?: ""
                )
            } else {
                TextFieldValue()
            }
            // copy works on the state from setInitState, so every field not named here keeps its
            // default.
            copy(
                countingDetailRow = this@CountingInceptionByPartnerViewModel.detail,
                supplier = this@CountingInceptionByPartnerViewModel.supplier,
                quantity = quantity,
                quantityInPacket = quantityInPacket,
                warehouse = warehouse,
                locationBase = warehouse?.locationBase == true,
                expEnabled = warehouse?.warehouseConfig?.showExpireDate == true,
                batchNumberEnabled = warehouse?.warehouseConfig?.showBatchNumber == true
            )

        }

        // Runs in viewModelScope, so this watch ends when the view model is cleared and does not
        // hold up init.
        viewModelScope.launch(Dispatchers.IO) {
            observeLockKeyboard(prefs)
        }
        // Loads using the page number already in state, after the setState above.
        getItems()
    }

    override fun setInitState() = CountingInceptionByPartnerContract.State()
    override fun onEvent(event: CountingInceptionByPartnerContract.Event) {
        when (event) {
            is CountingInceptionByPartnerContract.Event.OnBack -> setEffect { CountingInceptionByPartnerContract.Effect.NavBack }
            is CountingInceptionByPartnerContract.Event.OnSubmit -> done()
            is CountingInceptionByPartnerContract.Event.OnChangeBatchNumber -> {
                setState { copy(batchNumber = event.value) }
            }

            is CountingInceptionByPartnerContract.Event.OnChangeExpireDate -> {
                setState { copy(expireDate = event.value) }
            }

            is CountingInceptionByPartnerContract.Event.OnChangeQuantity -> {
                // Both fields are read as whole numbers. Text that does not parse counts as 0 for
                // quantity and 1 for pack size. Example: "12" with pack "6" gives 72. "1.5" gives
                // 0 because toIntOrNull rejects decimals.
                val quantity = event.value.text.toIntOrNull() ?: 0
                val quantityInPacket: Int = state.quantityInPacket.text.toIntOrNull() ?: 1
                setState {
                    copy(
                        quantity = event.value,
                        totalQuantity = quantity * quantityInPacket
                    )
                }
            }

            is CountingInceptionByPartnerContract.Event.OnChangeQuantityInPacket -> {
                // Same rule as OnChangeQuantity with the roles swapped. The quantity comes from
                // state and the pack size from the event. Example: quantity "4" and new pack ""
                // give 4 × 1 = 4.
                val quantity: Int = state.quantity.text.toIntOrNull() ?: 0
                val quantityInPacket = event.value.text.toIntOrNull() ?: 1
                setState {
                    copy(
                        quantityInPacket = event.value,
                        totalQuantity = quantity * quantityInPacket
                    )
                }
            }

            is CountingInceptionByPartnerContract.Event.OnShowDatePicker -> {
                setState { copy(showDatePicker = event.value) }
            }

            is CountingInceptionByPartnerContract.Event.OnAddClick -> insert()
            is CountingInceptionByPartnerContract.Event.CloseError -> {
                setState {
                    copy(
                        error = ""
                    )
                }
            }

            is CountingInceptionByPartnerContract.Event.HideToast -> {
                setState { copy(toast = "") }
            }

            is CountingInceptionByPartnerContract.Event.OnDeleteCount -> {
                delete(event.model)
            }

            is CountingInceptionByPartnerContract.Event.OnSelectedItem -> {
                setState { copy(selectedItem = event.item) }
            }

            is CountingInceptionByPartnerContract.Event.OnShowConfirmDialog -> {
                setState { copy(showConfirm = event.show) }
            }

            is CountingInceptionByPartnerContract.Event.OnReachEnd -> {
                // Pages hold 10 items; load the next one only while the loaded pages are full
                if (state.page * 10 <= state.details.size) {
                    // Example: on page 2 with 20 rows loaded, 20 ≤ 20, so page 3 is asked for.
                    // With 15 rows the last page was short, so nothing more loads. The page is
                    // raised before getItems, which reads it from state.
                    setState { copy(page = page + 1) }
                    getItems()
                }
            }

            is CountingInceptionByPartnerContract.Event.OnAddWeight -> {
                insertWeight()
            }

            is CountingInceptionByPartnerContract.Event.OnChangeBoxQuantity -> setState {
                copy(
                    boxQuantity = event.value
                )
            }

            is CountingInceptionByPartnerContract.Event.OnRefresh -> {
                // The list is emptied and paging restarts at 1 before reloading, so old rows are
                // not kept next to new ones. REFRESHING lets the UI show a pull-to-refresh
                // indicator instead of the normal loader.
                setState { copy(details = emptyList(), page = 1) }
                getItems(Loading.REFRESHING)
            }

            is CountingInceptionByPartnerContract.Event.OnSelectedDateChange -> {
                setState { copy(selectedDate = event.date) }
            }

            is CountingInceptionByPartnerContract.Event.OnCountQtyChange -> setState { copy(countQty = event.qty) }

            is CountingInceptionByPartnerContract.Event.OnEdit -> updateCountQty(event.item)

            is CountingInceptionByPartnerContract.Event.SelectToEdit -> {
                // A null item gives empty text. The selection covers the whole text, so the first
                // key pressed replaces the old count.
                val countQuantity = event.item?.countQuantity?.removeZeroDecimal() ?: ""
                setState {
                    copy(
                        selectedForEdit = event.item,
                        countQty = TextFieldValue(
                            text = countQuantity,
                            selection = TextRange(0, countQuantity.length)
                        )
                    )
                }
            }
        }
    }

    /**
     * The loading value is the indicator stored while the request runs. Results and failures go to
     * the collector and error-handler objects, which update details.
     */
    internal fun getItems(loading: Loading = Loading.LOADING) {
        // Only one load runs at a time. The result collector and the error handler set
        // loadingState back to NONE, so later loads are not blocked.
        if (state.loadingState == Loading.NONE) {
            setState { copy(loadingState = loading) }
            viewModelScope.launch(Dispatchers.IO) {
                // The page is read inside the coroutine, so it is the value in state when the
                // coroutine runs.
                repository.getReceivingDetailCountGetItemsByPartner(
                    id = detail.receivingWorkerTasks,
                    page = state.page
                ).catch { GetItemsErrorHandler(this@CountingInceptionByPartnerViewModel)(it) }
                    .collect(GetItemsResultCollector(this@CountingInceptionByPartnerViewModel))
            }
        }
    }

    /**
     * The edited count must parse as a Double and be above zero. Example: "0" and "-1" are refused
     * and "2.5" is sent. Inside the catch block below, it is the thrown error, not this model.
     */
    private fun updateCountQty(it: ReceivingDetailCountModel) {
        val quantity = state.countQty.text.toDoubleOrNull()
        if (state.countQty.text.isEmpty() || quantity == null) {
            setState { copy(error = "Quantity can't be empty") };return
        }
        if (quantity <= 0.0) {
            setState { copy(error = "Quantity must be greater then zero") };return
        }
        // isEditing blocks a second update while one is running. Its collector clears it.
        if (!state.isEditing) {
            setState { copy(isEditing = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateCountQuantity(
                    receivingWorkerTaskCountID = it.receivingWorkerTaskCountID,
                    value = quantity,
                ).catch { UpdateCountQtyErrorHandler(this@CountingInceptionByPartnerViewModel)(it) }
                    .collect(UpdateCountQtyCollector(this@CountingInceptionByPartnerViewModel))

            }
        }

    }

    /**
     * isDeleting lets only one delete run at a time. The row is named by its count id as a string,
     * and failures go to handleDeleteError.
     */
    fun delete(item: ReceivingDetailCountModel) {
        if (!state.isDeleting) {
            setState { copy(isDeleting = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.receivingWorkerTaskCountDelete(
                    item.receivingWorkerTaskCountID.toString()
                ).catch { handleDeleteError(it) }
                    .collect(DeleteResultCollector(this@CountingInceptionByPartnerViewModel))
            }

        }
    }

    /**
     * Finishes the whole worker task by its id, not a single count. isCompleting stops repeated
     * submits while the call runs.
     */
    fun done() {

        if (!state.isCompleting) {
            setState { copy(isCompleting = true) }
            viewModelScope.launch(Dispatchers.IO) {
                val done =
                    repository.receivingWorkerTaskByPartnerDone(
                        receivingWorkerTaskId = detail.receivingWorkerTasks
                    )
                done.catch { handleDoneError(it) }
                    .collect(DoneResultCollector(this@CountingInceptionByPartnerViewModel))
            }
        }

    }

    fun insert() {
        val id = detail.receivingWorkerTasks
        // Pack text that does not parse gives 0.0. With PCB counting on, the check below then
        // refuses it. With PCB counting off, 0.0 is sent as the pack size.
        val qtyInPacket: Double = state.quantityInPacket.text.toDoubleOrNull() ?: 0.0

        // Refused when the quantity is empty. With PCB counting on, it is also refused when the
        // pack is empty, or when the pack is above 1 and the box count is empty. Example: pack "6"
        // with an empty box count is refused, and pack "1" needs no box count.
        if (state.quantity.text.isEmpty() || (state.quantityInPacket.text.isEmpty() && state.enableCountWithPcb) || (qtyInPacket.toDouble() > 1.0f && state.boxQuantity.text.isEmpty() && state.enableCountWithPcb)) {
            setState { copy(error = "Please fill all fields") }
            return
        }

        val qty = state.quantity.text.toDoubleOrNull()
        // Zero is accepted here, so an explicit zero count can be recorded. Unparsable text is
        // refused.
        if (qty == null || qty < 0.0) {
            setState { copy(error = "Quantity must be equal to 0 or greater than 0") }
            return
        }
        if (state.enableCountWithPcb) {
            if (qtyInPacket.toDouble() < 1.0f) {
                setState { copy(error = "Pcb must be greater then 0") }
                return
            }
            // The quantity must be a whole number of packs. Example: 12 with pack 5 leaves 2 and
            // is refused. 12 with pack 6 passes.
            if (qty % qtyInPacket != 0.0) {
                setState { copy(error = "Quantity has wrong value") }
                return
            }
            // A box count that does not parse counts as 0.0, so it fails the check below when that
            // check applies.
            val boxQtyVal = state.boxQuantity.text.toDoubleOrNull() ?: 0.0
            // A box count is needed only for real packs (above 1) and a non-zero quantity, so a
            // zero count with packs passes.
            if (state.enableCountWithPcb && boxQtyVal < 1.0f && qtyInPacket > 1.0f && qty > 0.0f) {
                setState { copy(error = "Box Quantity must be greater then 0") }
                return
            }
        }
        // isAdding is shared with insertWeight, so only one insert of either kind runs at a time.
        if (!state.isAdding) {
            setState { copy(isAdding = true) }
            viewModelScope.launch(Dispatchers.IO) {
                // pcb is the parsed pack size. With PCB counting off it may be 0.0.
                val pcb: Double = qtyInPacket.toDouble()
                // Expiry date and batch are read from state inside the coroutine and trimmed of
                // spaces. Blank values are sent as they are.
                val listResult =
                    repository.receivingWorkerTaskCountInsertByPartner(
                        id = id,
                        quantity = qty,
                        expireDate = state.selectedDate.trim(),
                        batch = state.batchNumber.text.trim(),
                        qtyInPacket = pcb
                    )

                listResult.catch { InsertErrorHandler(this@CountingInceptionByPartnerViewModel)(it) }
                    .collect(InsertResultCollector(this@CountingInceptionByPartnerViewModel))
            }
        }


    }

    /**
     * Records a weight through the same insert call as insert. Unlike insert, it only checks that
     * the weight parses and, with PCB counting on, that the pack size is at least 1. There are no
     * sign, multiple or box checks.
     */
    fun insertWeight() {
        val id = detail.receivingWorkerTasks
        if (state.quantity.text.isEmpty()) {
            setState { copy(error = "Weight is required.") }
            return
        }
        // setState returns Unit, so return setState(...) stores the error and leaves the function
        // in one step.
        val quantity = state.quantity.text.toDoubleOrNull()
            ?: return setState { copy(error = "Weight is required.") }
        // Unlike insert, a missing PCB here defaults to 1.0.
        val quantityInPacket = state.quantityInPacket.text.toDoubleOrNull() ?: 1.0
        if (state.enableCountWithPcb && quantityInPacket < 1.0) {
            setState { copy(error = "Pcb must be greater then 0") }
            return
        }
        // The weight insert uses its own collector and error handler but shares the isAdding flag
        // with insert.
        if (!state.isAdding) {
            setState { copy(isAdding = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.receivingWorkerTaskCountInsertByPartner(
                    id = id,
                    quantity = quantity,
                    expireDate = state.selectedDate.trim(),
                    batch = state.batchNumber.text.trim(),
                    qtyInPacket = quantityInPacket
                ).catch { InsertWeightErrorHandler(this@CountingInceptionByPartnerViewModel)(it) }
                    .collect(InsertWeightResultCollector(this@CountingInceptionByPartnerViewModel))
            }
        }

    }

}
