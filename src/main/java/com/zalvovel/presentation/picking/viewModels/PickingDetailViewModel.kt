/*
 * Runs the picking lines of one store. Pages of lines come from lines(), which a subclass can
 * override to load another set, and every action works on the rows those loads put into state.
 * getPickings allows one load at a time. Each user action (completing, modifying or wasting a
 * line, or confirming the dock) checks its input, sets its own in-progress flag so a second tap is
 * ignored, calls the repository and passes the answer to handleAction. On success handleAction
 * applies the action's reset, shows the message and reloads from page 1. The chosen sort is saved
 * in prefs and restored at creation.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.Effect
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.Event
import com.zalvovel.presentation.picking.contracts.PickingDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Drives the picking lines of one store: paging, search, sort, the picked lines on demand, and
 * picking, modifying and wasting a line, and confirming the store's dock.
 */
open class PickingDetailViewModel(
    protected val repository: PickingRepository,
    protected val prefs: Prefs,
    private val pickRow: PickingListGroupedRow?
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Kept so a search can cancel the load that is still running.
     */
    private var loadJob: Job? = null

    init {
        // A saved sort is applied only when the saved field and order match an entry of the sort
        // list; otherwise the default sort of State stays.
        state.sortList.find {
            it.sort == prefs.pickingCustomerSort && it.order == Order.getFromValue(prefs.pickingCustomerOrder)
        }?.let { item -> setState { copy(sort = item) } }
        // With no row passed in, the title is empty; missing privileges count as not granted, so
        // modify and waste stay off.
        setState {
            copy(
                pickRow = this@PickingDetailViewModel.pickRow,
                title = this@PickingDetailViewModel.pickRow?.customerName ?: "",
                warehouse = prefs.warehouse,
                hasModify = prefs.privilege?.hasModifyPickQty == true,
                hasWaste = prefs.privilege?.hasWaste == true,
            )
        }
        // The keyboard lock follows the preference for as long as the view model lives.
        viewModelScope.launch(Dispatchers.IO) { prefs.lockKeyboard.collect { setState { copy(lockKeyboard = it) } } }
    }

    override fun setInitState() = State()

    /** One page of the lines shown; the shipping-order detail asks for its order's lines instead. */
    protected open fun lines(page: Int): Flow<BaseResult<PickingListModel>> = repository.getPickingList(
        state.keyword,
        pickRow?.customerID,
        prefs.warehouse?.id ?: 0,
        state.showMarked,
        null,
        page,
        state.sort.sort,
        state.sort.order.value
    )

    override fun onEvent(event: Event) {
        when (event) {
            Event.ReloadScreen -> getPickings()
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.HideToast -> setState { copy(successMessage = "") }
            // More is fetched only while every loaded page came back full: page 3 with 30 lines
            // asks for page 4, but with 27 it stops.
            Event.OnReachEnd -> if (state.page * 10 <= state.pickingList.size) getPickings(loadMore = true)
            Event.OnRefresh -> getPickings(Loading.REFRESHING)
            is Event.OnSearch -> {
                loadJob?.cancel()
                // The load flag is cleared after the cancel, so the guard in getPickings lets the
                // search through.
                setState { copy(keyword = event.keyword, loading = Loading.NONE) }
                getPickings(Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // The sort is saved to prefs, which init reads, so a new instance starts with it.
                prefs.pickingCustomerSort = event.sortItem.sort
                prefs.pickingCustomerOrder = event.sortItem.order.value
                setState { copy(sort = event.sortItem, showSortList = false) }
                getPickings()
            }

            is Event.OnShowMarked -> {
                // Whether marked lines are shown is passed to lines(), so the list reloads from
                // page 1.
                setState { copy(showMarked = event.show) }
                getPickings()
            }

            is Event.OnSelectPick -> setState {
                // The scanned location and barcode belong to one line, so they are cleared
                // whenever another line is chosen.
                copy(selectedPick = event.pick, location = TextFieldValue(), barcode = TextFieldValue())
            }

            is Event.OnChangeLocation -> setState { copy(location = event.location) }
            is Event.OnChangeBarcode -> setState { copy(barcode = event.barcode) }
            is Event.ChangeQuantity -> setState { copy(quantity = event.quantity) }
            is Event.OnCompletePick -> completePicking(event.pick, state.location.text.trim(), state.barcode.text.trim())
            is Event.OnShowModify -> setState { copy(pickingToModify = event.pick, quantity = TextFieldValue()) }
            is Event.OnModifyPick -> modifyPicking(event.pick)
            is Event.OnShowWaste -> {
                setState { copy(pickingForWaste = event.pick, quantity = TextFieldValue()) }
                // Waste types are fetched only when the sheet opens, not when it closes with null.
                if (event.pick != null) getWasteTypes()
            }

            is Event.ShowWasteConfirm -> setState { copy(wasteConfirm = event.pick) }
            is Event.OnWastePick -> wasteOfPicking(event.pick)
            is Event.SelectWasteType -> setState { copy(selectedWasteType = event.typeRow, showWasteTypeList = false) }
            is Event.ShowWasteTypeList -> setState { copy(showWasteTypeList = event.show) }
            is Event.OnShowDock -> setState { copy(showDock = event.show, dock = TextFieldValue()) }
            is Event.OnChangeDock -> setState { copy(dock = event.dock) }
            Event.OnConfirmDock -> confirmDock()
        }
    }

    fun getPickings(loading: Loading = Loading.LOADING, loadMore: Boolean = false) {
        // One load at a time: requests made while one runs are dropped; a search cancels it first.
        if (state.loading != Loading.NONE) return
        setState { copy(loading = loading) }
        // Paging steps the page and appends; any other load empties the list and restarts at page
        // 1, which lines() then reads from state.
        if (loadMore) setState { copy(page = page + 1) } else setState { copy(pickingList = emptyList(), page = 1) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // A thrown error clears the load flag and, for a paged load, steps the page back, so
            // the next reach-end asks for that page again.
            lines(state.page)
                .catch { setState { copy(loading = Loading.NONE, errorMessage = it.message ?: "", page = if (loadMore) page - 1 else page) } }
                .collect { result ->
                    setState { copy(loading = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> {
                            // Rows are appended; a missing sum counts as 0.0 and a missing picked
                            // total as 0.
                            val data = result.data
                            setState {
                                copy(
                                    pickingList = pickingList + data.rows,
                                    totalCount = data.total,
                                    sumQuantity = data.sumQuantity ?: 0.0,
                                    totalPicked = data.totalPicked ?: 0
                                )
                            }
                            // Nothing left to pick: the screen closes.
                            if (data.dataCountWithoutSearch == 0) setEffect { Effect.NavBack }
                            // A search that finds exactly one line still to pick opens its pick sheet.
                            val unpicked = data.rows.filter { it.isPicked != true }
                            // Here loading is the argument, so only a search triggers this:
                            // keyword "A1" with total 1 and that one line unpicked opens it, but
                            // if that line is already picked nothing opens.
                            if (loading == Loading.SEARCHING && state.keyword.isNotEmpty() && data.total == 1 && unpicked.size == 1) {
                                // Goes through onEvent, so the pick sheet opens with cleared
                                // location and barcode, just as a tap would.
                                onEvent(Event.OnSelectPick(unpicked.first()))
                            }
                        }

                        is BaseResult.Error -> setState { copy(errorMessage = result.message, page = if (loadMore) page - 1 else page) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun completePicking(row: PickingListRow, locationCode: String, barcode: String) {
        val warehouse = state.warehouse
        // A null warehouse makes neither scan mandatory, because both flags must be exactly true.
        val scanLocation = warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true
        val scanBarcode = warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true
        // The location is checked only for lines that have a location code, and the comparison
        // ignores case, so "a-01" matches "A-01".
        if (row.warehouseLocationCode != null && scanLocation) {
            if (locationCode.isEmpty()) {
                setState { copy(errorMessage = "Please fill location") }
                return
            } else if (locationCode.lowercase() != row.warehouseLocationCode.lowercase()) {
                setState { copy(errorMessage = "Wrong Location") }
                return
            }
        }
        // When barcode scanning is mandatory, an empty barcode is refused even for a line without
        // a barcode number.
        if (barcode.isEmpty() && scanBarcode) {
            setState { copy(errorMessage = "Please fill barcode") }
            return
        }
        // Unlike the location, the barcode must match exactly, case included.
        if (row.barcodeNumber != null && scanBarcode && barcode != row.barcodeNumber) {
            setState { copy(errorMessage = "Wrong Barcode") }
            return
        }
        // Validation runs first, so input errors show even while a save is running; the flag then
        // keeps a second tap from sending twice.
        if (state.isSaving) return
        setState { copy(isSaving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // When a scan is not mandatory, the line's own location code and barcode are sent
            // instead of what was typed.
            repository.completePicking(
                row.pickingID.toString(),
                prefs.warehouse?.id ?: 0,
                row.shippingOrderID,
                if (scanLocation) locationCode else row.warehouseLocationCode,
                if (scanBarcode) barcode else row.barcodeNumber
            ).catch { setState { copy(isSaving = false, errorMessage = it.message ?: "") } }
                .collect {
                    setState { copy(isSaving = false) }
                    // useLast makes a refusal show the last message of the list instead of the
                    // first.
                    handleAction(it, "Completed Successfully", useLast = true) { copy(selectedPick = null) }
                }
        }
    }

    private fun modifyPicking(row: PickingListRow) {
        // The text's digits are turned into English digits before parsing, so "2.5" gives 2.5,
        // while empty or non-numeric text gives null; zero is allowed.
        val quantity = state.quantity.text.withEnglishDigits().toDoubleOrNull()
        if (quantity == null) {
            setState { copy(errorMessage = "Please fill quantity") }
            return
        }
        if (quantity < 0) {
            setState { copy(errorMessage = "modified quantity can't be less then zero") }
            return
        }
        // The flag stops a second modify while one runs; it is cleared on both a thrown error and
        // a response.
        if (state.isModifying) return
        setState { copy(isModifying = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyPickQuantityBD(row.pickingID, row.purchaseOrderDetailID, quantity)
                .catch { setState { copy(isModifying = false, errorMessage = it.message ?: "") } }
                .collect {
                    setState { copy(isModifying = false) }
                    handleAction(it, "Modified successfully") { copy(pickingToModify = null) }
                }
        }
    }

    private fun wasteOfPicking(row: PickingListRow) {
        val quantity = state.quantity.text.withEnglishDigits().toDoubleOrNull()
        // Checks run in order: missing number, more than the line's quantity, negative, then no
        // waste type. Each failure also closes the waste confirmation.
        if (state.quantity.text.isEmpty() || quantity == null) {
            setState { copy(errorMessage = "please fill waste quantity", wasteConfirm = null) }
            return
        }
        // A missing line quantity counts as 0.0, so any positive waste is refused; with quantity
        // 4, input "4" passes and "5" fails.
        if (quantity > (row.quantity ?: 0.0)) {
            setState { copy(errorMessage = "Waste quantity can't be greater then picked quantity", wasteConfirm = null) }
            return
        }
        if (quantity < 0) {
            setState { copy(errorMessage = "Waste quantity can't be less then zero", wasteConfirm = null) }
            return
        }
        val wasteType = state.selectedWasteType
        if (wasteType == null) {
            setState { copy(errorMessage = "Waste type not selected.", wasteConfirm = null) }
            return
        }
        if (state.isSavingWaste) return
        setState { copy(isSavingWaste = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.wasteOnPicking(row.pickingID, row.purchaseOrderDetailID, quantity, wasteType.wasteTypeID)
                .catch { setState { copy(isSavingWaste = false, errorMessage = it.message ?: "") } }
                .collect {
                    // The confirmation closes on any response, whether it succeeded or not.
                    setState { copy(isSavingWaste = false, wasteConfirm = null) }
                    handleAction(it, "Saved successfully") { copy(pickingForWaste = null) }
                }
        }
    }

    /** Opening the waste sheet loads the types and preselects the first. */
    private fun getWasteTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWasteTypes()
                .catch { setState { copy(errorMessage = it.message ?: "") } }
                .collect { result ->
                    when (result) {
                        is BaseResult.Success -> setState {
                            // With no types the selection becomes null, and a waste is then
                            // refused as not selected.
                            copy(wasteTypeRows = result.data.rows, selectedWasteType = result.data.rows.firstOrNull())
                        }
                        is BaseResult.Error -> setState { copy(errorMessage = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    /** The scanned dock must be the store's own dock before it is confirmed. */
    private fun confirmDock() {
        // Without a store row there is no dock to confirm, so nothing happens.
        val row = pickRow ?: return
        // The typed dock is trimmed and compared ignoring case, so " d-3 " matches "D-3".
        if (!state.dock.text.trim().equals(row.dockNumber ?: "", ignoreCase = true)) {
            setState { copy(errorMessage = "Invalid Dock No.") }
            return
        }
        if (state.isConfirmingDock) return
        setState { copy(isConfirmingDock = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmDock(row.dockID, row.customerID)
                .catch { setState { copy(isConfirmingDock = false, errorMessage = it.message ?: "") } }
                .collect {
                    setState { copy(isConfirmingDock = false) }
                    handleAction(it, "Confirmed successfully") { copy(showDock = false) }
                }
        }
    }

    // An action that went through reloads the list from page 1.
    private fun handleAction(
        result: BaseResult<ResultMessageModel>,
        defaultMessage: String,
        useLast: Boolean = false,
        reset: State.() -> State
    ) {
        // Errors and refusals only set the error message; the action's sheet stays open with its
        // input.
        when (result) {
            is BaseResult.Error -> setState { copy(errorMessage = result.message) }
            is BaseResult.Success -> if (result.data.isSucceed) {
                setState {
                    // reset runs first, so it can close the action's sheet, and the message and
                    // the shared quantity input are then set over it.
                    reset().copy(successMessage = result.data.messages?.firstOrNull() ?: defaultMessage, quantity = TextFieldValue())
                }
                // Reloads from page 1; like any getPickings call, it is dropped while another load
                // runs.
                getPickings()
            } else {
                val messages = result.data.messages
                // Falls back to "Failed" when the answer carries no messages.
                setState { copy(errorMessage = (if (useLast) messages?.lastOrNull() else messages?.firstOrNull()) ?: "Failed") }
            }
            // Nothing is done here for an unauthorized answer.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
