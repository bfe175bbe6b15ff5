/*
 * Drives a screen that lists the picking lines of one B2B consignee, pages through them, and lets
 * the user complete, modify or waste a pick. UI events arrive in onEvent, which either edits state
 * directly or calls an action method. Each action checks its input, sets its own busy flag, calls
 * the repository on the IO dispatcher and collects the returned flow. The results of complete,
 * modify and waste all pass through handleAction, which shows a toast or an error and reloads the
 * list through getPickings. The chosen sort is kept in prefs, and the keyboard lock follows a
 * prefs flow.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract.Effect
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract.Event
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PickingConsigneeDetailViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs,
    private val row: PickingListGroupedByB2BRow
) : BaseViewModel<PickingConsigneeDetailContract.Event, PickingConsigneeDetailContract.State, PickingConsigneeDetailContract.Effect>() {

    /**
     * Holds the running list load so that a search can cancel it before starting its own.
     */
    private var loadJob: Job? = null

    init {
        // Restores the saved sort by finding the entry in sortList whose sort and order both equal
        // the values in prefs. If nothing matches, the default sort stays. This runs before
        // getPickings so the first page already uses it.
        state.sortList.find {
            it.sort == prefs.pickingSort && it.order == Order.getFromValue(prefs.pickingOrder)
        }?.let { item -> setState { copy(sort = item) } }

        // Privileges are read once here, and a missing privilege object counts as false for both
        // flags.
        setState {
            copy(
                pickRow = this@PickingConsigneeDetailViewModel.row,
                hasModify = prefs.privilege?.hasModifyPickQty == true,
                hasWaste = prefs.privilege?.hasWaste == true,
                warehouse = prefs.warehouse
            )
        }
        // This collection lasts as long as viewModelScope, so later changes to the prefs value
        // keep updating the state.
        viewModelScope.launch(Dispatchers.IO) { prefs.lockKeyboard.collect { setState { copy(lockKeyboard = it) } } }
        // The first load uses Loading.LOADING and starts from page 1 with an empty list.
        getPickings()
    }

    override fun setInitState() = State()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnChangeBarcode -> setState { copy(barcode = event.barcode) }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.CloseError -> setState { copy(error = "") }
            is Event.OnSelectPick -> setState { copy(selectedPick = event.put) }
            Event.HideToast -> setState { copy(toast = "") }
            // Only ask for the next page when the pages loaded so far came back full
            Event.OnReachEnd -> if (state.page * 10 <= state.pickingList.size) getPickings(loadMore = true)
            Event.OnRefresh -> getPickings(Loading.REFRESHING)
            is Event.OnChangeLocation -> setState { copy(location = event.location) }
            is Event.OnCompletePick -> completePicking(event.pick, state.location.text.trim(), state.barcode.text.trim())
            is Event.OnSearch -> {
                // Cancelling the job and forcing loadingState back to NONE lets the guard in
                // getPickings pass. Without the reset, the search would be dropped while an older
                // load is still marked as running.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getPickings(loading = Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // The choice is saved to prefs before reloading, so the init block restores it the
                // next time the screen opens.
                prefs.pickingSort = event.sortItem.sort
                prefs.pickingOrder = event.sortItem.order.value
                setState { copy(sort = event.sortItem) }
                getPickings()
            }

            is Event.OnModifyPick -> modifyPicking(event.pick)
            is Event.OnShowModify -> setState { copy(showModify = event.pick, quantity = TextFieldValue()) }
            is Event.OnShowWaste -> {
                // The quantity field is cleared whenever the dialog opens or closes, so an earlier
                // entry never carries over.
                setState { copy(showWaste = event.pick, quantity = TextFieldValue()) }
                // Waste types are fetched again on each opening with a pick, and the fetch
                // overwrites any earlier type selection. A null pick only closes the dialog.
                if (event.pick != null) getWasteTypes()
            }

            is Event.OnWastePick -> wasteOfPicking(event.pick)
            is Event.ChangeQuantity -> setState { copy(quantity = event.quantity) }
            is Event.ShowWasteConfirm -> setState { copy(wasteConfirm = event.pick) }
            is Event.SelectWasteType -> setState { copy(selectedWasteType = event.typeRow) }
            is Event.ShowWasteTypeList -> setState { copy(showWasteTypeList = event.show) }
        }
    }

    /**
     * Checks run in order: location, then missing barcode, then wrong barcode; the first failure
     * sets an error and stops. The location check applies only when the row has a location code
     * and the warehouse requires location scanning. It ignores case and surrounding spaces, so
     * "A-01 " matches "a-01".
     */
    private fun completePicking(row: PickingListByB2BRow, locationCode: String, barcode: String) {
        if (row.warehouseLocationCode != null && state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) {
            if (locationCode.isEmpty()) {
                setState { copy(error = "Please fill location") }
                return
            } else if (locationCode.trim().lowercase() != row.warehouseLocationCode.lowercase()) {
                setState { copy(error = "Wrong Location") }
                return
            }
        }

        // When barcode scanning is mandatory, an empty barcode is rejected even if the row has no
        // barcodeNumber.
        if (barcode.isEmpty() && state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
            setState { copy(error = "Please fill barcode") }
            return
        }

        // Unlike the location check, this comparison is case-sensitive.
        if (row.barcodeNumber != null && state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true && barcode.trim() != row.barcodeNumber) {
            setState { copy(error = "Wrong Barcode") }
            return
        }

        // A second completion while one is saving is ignored without any message.
        if (!state.onSaving) {
            setState { copy(onSaving = true) }
            viewModelScope.launch(Dispatchers.IO) {
                // The scanned location and barcode are sent only when the warehouse requires
                // scanning; otherwise the row's own values are sent.
                repository.completePicking(
                    row.pickingID.toString(),
                    prefs.warehouse!!.id,
                    row.shippingOrderID,
                    if (state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) locationCode else row.warehouseLocationCode,
                    if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) barcode else row.barcodeNumber
                ).catch { setState { copy(onSaving = false, error = it.message) } }
                    .collect {
                        setState { copy(onSaving = false) }
                        // useLast makes a failed result show the last server message instead of
                        // the first.
                        handleAction(it, "Completed Successfully", useLast = true) {
                            copy(selectedPick = null, barcode = TextFieldValue(), location = TextFieldValue())
                        }
                    }
            }
        }
    }

    /**
     * A normal load clears the list and starts at page 1, while loadMore adds one to the page and
     * appends the rows. If a loadMore fails, the page is moved back, so the next end-of-list event
     * retries the same page. For example, page 2 becomes 3 for the request and returns to 2 after
     * an error.
     */
    private fun getPickings(loading: Loading = Loading.LOADING, loadMore: Boolean = false) {
        // Only one load runs at a time; refresh, sort or load-more requests made meanwhile are
        // dropped, not queued, and a search cancels the running load first.
        if (state.loadingState == Loading.NONE) {
            setState { copy(loadingState = loading) }
            if (loadMore) setState { copy(page = page + 1) } else setState { copy(pickingList = emptyList(), page = 1) }

            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.pickingListByB2B(
                    state.keyword,
                    prefs.warehouse!!.id,
                    row.b2BCustomer,
                    state.page,
                    state.sort.sort,
                    state.sort.order.value
                ).catch { setState { copy(loadingState = Loading.NONE, error = it.message, page = if (loadMore) page - 1 else page) } }
                    .collect { result ->
                        setState { copy(loadingState = Loading.NONE) }
                        when (result) {
                            is BaseResult.Success -> {
                                // Rows are appended to the current list, and rowCount takes the
                                // server total for the current search.
                                setState { copy(pickingList = pickingList + result.data.rows, rowCount = result.data.total) }
                                // Nothing left to pick for this consignee: the screen closes.
                                if (result.data.dataCountWithoutSearch == 0) setEffect { Effect.NavBack }
                            }
                            is BaseResult.Error -> setState { copy(error = result.message, page = if (loadMore) page - 1 else page) }
                            // An unauthorized result changes nothing else here; loadingState was
                            // already reset just above.
                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    private fun modifyPicking(row: PickingListByB2BRow) {
        // Blank or non-numeric text gives null. Zero passes both checks, so "0" is sent, while
        // "abc" gives an error.
        val quantity = state.quantity.text.toDoubleOrNull()
        if (quantity == null) {
            setState { copy(error = "Please fill quantity") }
            return
        }

        if (quantity < 0) {
            setState { copy(error = "modified quantity can't be less then zero") }
            return
        }

        // isModifying stops a repeated submission while one request is still running.
        if (!state.isModifying) {
            setState { copy(isModifying = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.modifyPickQuantityBD(
                    row.pickingID,
                    row.purchaseOrderDetailID,
                    quantity
                ).catch { setState { copy(isModifying = false, error = it.message) } }
                    .collect {
                        setState { copy(isModifying = false) }
                        handleAction(it, "Modified successfully") { copy(showModify = null) }
                    }
            }
        }
    }

    /**
     * Checks run in order: missing or non-numeric quantity, quantity above the row quantity,
     * negative quantity, then no waste type. For a row quantity of 5, an input of 6 fails, while 5
     * or 0 pass.
     */
    private fun wasteOfPicking(row: PickingListByB2BRow) {
        val quantity = state.quantity.text.toDoubleOrNull()

        if (state.quantity.text.isEmpty() || quantity == null) {
            setState { copy(error = "please fill waste quantity") }
            return
        }

        if (quantity > row.quantity) {
            setState { copy(error = "Waste quantity can't be greater then picked quantity") }
            return
        }

        if (quantity < 0) {
            setState { copy(error = "Waste quantity can't be less then zero") }
            return
        }

        if (state.selectedWasteType == null) {
            setState { copy(error = "Waste type not selected.") }
            return
        }

        if (!state.isWasting) {
            setState { copy(isWasting = true) }
            viewModelScope.launch(Dispatchers.IO) {
                // The null check on selectedWasteType above returns before this point when no type
                // is selected.
                repository.wasteOnPicking(
                    row.pickingID,
                    row.purchaseOrderDetailID,
                    quantity,
                    state.selectedWasteType!!.wasteTypeID
                ).catch { setState { copy(isWasting = false, error = it.message) } }
                    .collect {
                        setState { copy(isWasting = false) }
                        handleAction(it, "Saved successfully") { copy(showWaste = null, wasteConfirm = null) }
                    }
            }
        }
    }

    /**
     * The first type is preselected. An empty list leaves selectedWasteType null, so
     * wasteOfPicking then refuses to save.
     */
    fun getWasteTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWasteTypes()
                .catch { setState { copy(error = it.message) } }
                .collect { result ->
                    when (result) {
                        is BaseResult.Success -> setState {
                            copy(wasteTypeList = result.data.rows, selectedWasteType = result.data.rows.firstOrNull())
                        }
                        is BaseResult.Error -> setState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    // A pick, modify or waste that went through reloads the list from page 1.
    private fun handleAction(
        result: BaseResult<ResultMessageModel>,
        defaultMessage: String,
        useLast: Boolean = false,
        reset: State.() -> State
    ) {
        // An Error result shows its message. A Success result is checked further through
        // isSucceed, because the server can reply with a failure inside a successful call.
        when (result) {
            is BaseResult.Error -> setState { copy(error = result.message) }
            is BaseResult.Success -> if (result.data.isSucceed) {
                // The reset lambda is applied first, and then the toast and quantity are set on
                // its result. The toast falls back to defaultMessage when messages is null or
                // empty.
                setState { reset().copy(toast = result.data.messages?.firstOrNull() ?: defaultMessage, quantity = TextFieldValue()) }
                // This reload starts at page 1, but it is dropped if another load is still marked
                // as running.
                getPickings()
            } else {
                val messages = result.data.messages
                // For messages ["a", "b"], "b" is shown with useLast and "a" without it. A null or
                // empty list shows "Failed".
                setState { copy(error = (if (useLast) messages?.lastOrNull() else messages?.firstOrNull()) ?: "Failed") }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}
