/*
 * Drives a picking screen for one product row, listing that product's partner rows page by page
 * and letting the user confirm or change picked quantities per partner row or per detail line.
 * Screen events enter through onEvent, which either edits state directly or calls a private
 * action. Each action checks the shared quantity text, sets a busy flag, runs a repository flow on
 * the IO dispatcher and passes the result to a handler. The handlers go through handleAction,
 * which clears the busy flags, shows a toast or error, and on success reloads the list from page
 * 1.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.data.picking.models.PickingItemByProductDetail
import com.zalvovel.data.picking.models.PickingItemByProductModel
import com.zalvovel.data.picking.models.PickingItemByProductRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * pickRow is the product row the screen opened with. Its product ID, code, location code and
 * barcode scope the list query and are the values that scanned input must match.
 */
class PickByItemDetailViewModel(
    private val prefs: Prefs,
    private val repository: PickingRepository,
    private val pickRow: PickByItemRow
) :
    BaseViewModel<PickByItemDetailContract.Event, PickByItemDetailContract.State, PickByItemDetailContract.Effect>() {

    /**
     * Holds the running list load so that a search can cancel it before starting its own.
     */
    private var loadJob: Job? = null


    init {
        // Warehouse settings and privileges are read from Prefs once, here. State keeps these
        // values from construction onward.
        setState {
            copy(
                warehouse = prefs.warehouse,
                master = pickRow,
                isPickByQuantity = prefs.enablePickByQuantity,
                haveModify = prefs.privilege?.hasModifyPickQty == true,
                hasPickAppending = prefs.privilege?.pickAppending == true,
                )
        }
        // The collection lasts as long as viewModelScope, so every value that lockKeyboard emits
        // is copied into state.lockKeyboard.
        viewModelScope.launch {
            prefs.lockKeyboard.collect {
                setState { copy(lockKeyboard = it) }
            }
        }
    }

    /**
     * Completes one detail line. The quantity checks apply only when pick-by-quantity is on, and
     * isConfirming blocks a second request until handleAction clears it.
     */
    private fun completePickingDetail(item: PickingItemByProductDetail) {
        // Text that does not parse counts as 0.0, so "abc" fails the greater-than-zero check
        // rather than the empty check.
        val quantity = state.quantity.text.toDoubleOrNull() ?: 0.0
        if (prefs.enablePickByQuantity) {
            if (state.quantity.text.isEmpty()) {
                setState { copy(errorMessage = "Please fill the quantity") }
                return
            } else if (quantity <= 0) {
                setState { copy(errorMessage = "Quantity must be greater then zero") }
                return
            }
        }
        // Validation runs before this guard, so a repeat tap while a request is busy can still
        // show a validation error.
        if (state.isConfirming) return
        setState { copy(isConfirming = true) }

        viewModelScope.launch(Dispatchers.IO) {
            repository.completePicking(
                item.pickingID.toString(),
                prefs.warehouse?.id ?: 0L,
                item.shippingOrderID,
                null,
                null
            ).catch { t ->
                setState { copy(errorMessage = t.message) }
            }
                .collect {
                    handleCompletePickingDetail(it)
                }
        }
    }

    /**
     * Confirms a whole partner row. The checks run in the order quantity, location, barcode, and
     * the first one that fails sets errorMessage and stops.
     */
    private fun completePickingItem(row: PickingItemByProductRow) {
        // The text passes through withEnglishDigits before parsing, and anything unparseable
        // becomes 0.0.
        val quantity = state.quantity.text.withEnglishDigits().toDoubleOrNull() ?: 0.0
        if (state.quantity.text.isEmpty()) {
            setState { copy(errorMessage = "Quantity can't be empty") }
            return
        }
        if (state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) {
            if (this.state.locationCode.text.isEmpty()) {
                setState { copy(errorMessage = "Location can't be empty") }
                return
            } else if (this.state.locationCode.text.lowercase().trim() != pickRow.locationCode?.lowercase()
                    ?.trim()
            ) {
                // This branch is reached when the typed code differs from pickRow.locationCode
                // after both are lowercased and trimmed, so " a-01 " matches "A-01". A null
                // locationCode never matches a non-empty entry.
                setState { copy(errorMessage = "Wrong Location") }
                return
            }
        }
        if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) {
            if (state.barcode.text.isEmpty()) {
                setState { copy(errorMessage = "Barcode can't be empty") }
                return
            } else if (state.barcode.text.lowercase().trim() != pickRow.barcode?.lowercase()
                    ?.trim()
            ) {
                // Uses the same case- and whitespace-insensitive comparison as the location check,
                // here against pickRow.barcode.
                setState { copy(errorMessage = "Wrong Barcode") }
                return
            }
        }

        // Only one confirm request runs at a time.
        if (state.isConfirming) return

        setState { copy(isConfirming = true) }

        viewModelScope.launch(Dispatchers.IO) {
            // The shipping order ID comes from the first detail, and the full detail list is sent
            // as well. first() throws on an empty list.
            val detail = row.pickingItemDetails.first()
            // When scanning is required, the trimmed scanned text is sent; otherwise the row's own
            // barcode and location code are sent.
            repository.pickingCompletePartner(
                detail.shippingOrderID,
                pickRow.productID,
                row.partnerID,
                quantity,
                barcode = if (state.warehouse?.mandatoryItemPickingProcessThroughBarcodeScanning == true) state.barcode.text.trim() else pickRow.barcode,
                locationCode = if (state.warehouse?.mandatoryPickingProcessThroughWarehouseLocationBarcodeScanning == true) state.locationCode.text.trim() else pickRow.locationCode,
                detail = row.pickingItemDetails
            ).catch { t ->
                setState { copy(errorMessage = t.message) }
            }
                .collect {
                    handleCompletePickingItem(it)
                }
        }
    }

    // isNextPage loads the following page; otherwise the list starts over from page 1
    private fun getList(loading: Loading = Loading.LOADING, isNextPage: Boolean = false) {
        // Only one load runs at a time: a second request while any loading state is set is
        // dropped, not queued; a search cancels the running load first.
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }

        if (isNextPage) {
            // The page is bumped before the request, and a failed request steps it back.
            setState { copy(page = page + 1) }
        } else {
            // A fresh load empties the list first, so handleGetList's append starts from nothing.
            setState { copy(list = emptyList(), page = 1) }
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The request reads state.page after it was set above. Sorting defaults to StoreName
            // descending when no sort is chosen.
            repository.getPickingItemsByProductCode(
                keyword = state.keyword,
                pickRow.productCode ?: "",
                pickRow.locationCode,
                pickRow.barcode,
                state.page,
                state.sort?.sort ?: "StoreName",
                state.sort?.order?.value ?: "desc"
            ).catch { t ->
                setState { copy(errorMessage = t.message, page = if (isNextPage) page - 1 else page) }
            }
                .collect {
                    handleGetList(it)
                }
        }
    }

    /**
     * Changes the picked quantity of one detail line. Unlike the partner-row path, zero is
     * accepted here; only negative or unparseable text is refused.
     */
    private fun modifyPicking(row: PickingItemByProductDetail) {
        val quantity = state.quantity.text.toDoubleOrNull()
        if (quantity == null) {
            setState { copy(errorMessage = "Please fill quantity") }
            return
        } else if (quantity < 0) {
            setState { copy(errorMessage = "modified quantity can't be less then zero") }
            return
        }
        // Only one modify request runs at a time. The same flag also guards
        // modifyPickingByPartner.
        if (state.isModifying) return

        setState { copy(isModifying = true) }

        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyPickQuantityBD(
                row.pickingID,
                row.purchaseOrderDetailID,
                quantity
            ).catch { t ->
                setState { copy(errorMessage = t.message) }
            }
                .collect {
                    handleModifyPicking(it)
                }
        }
    }

    /**
     * Sends a new quantity for all of a partner row's details. A reset passes 0.0 with isReset
     * true, and the checks for other cases happen in onEvent before this is called.
     */
    private fun modifyPickingByPartner(
        item: PickingItemByProductRow,
        quantity: Double,
        isReset: Boolean
    ) {
        if (state.isModifying) return
        setState { copy(isModifying = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyPickingQuantityBDByPartner(
                pickRow.productID,
                item.partnerID,
                item.pickingItemDetails,
                quantity,
                isReset = isReset
            ).catch { t ->
                setState { copy(errorMessage = t.message) }
            }
                .collect {
                    handleModifyPickingByPartner(it)
                }
        }
    }

    override fun onEvent(event: PickByItemDetailContract.Event) {
        when (event) {
            // Closing the error clears the message to an empty string rather than null.
            PickByItemDetailContract.Event.CloseError -> setState { copy(errorMessage = "") }
            PickByItemDetailContract.Event.CloseToast -> setState { copy(toast = "") }
            PickByItemDetailContract.Event.FetchData -> {
                getList()
            }

            is PickByItemDetailContract.Event.OnConfirmItem -> {
                completePickingItem(event.item)
            }

            PickByItemDetailContract.Event.OnNavBack -> setEffect { PickByItemDetailContract.Effect.NavBack }
            is PickByItemDetailContract.Event.OnSearch -> {
                // Cancelling the load and forcing loadingState back to NONE lets getList pass its
                // guard even while a load is running. The new keyword is stored before the request
                // reads it.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }

            is PickByItemDetailContract.Event.OnSortChange -> {
                // A sort change reloads from page 1. Nothing is cancelled here, so the reload is
                // dropped if a load is already running.
                setState { copy(sort = event.sort) }
                getList()
            }

            PickByItemDetailContract.Event.ReachEnd -> {
                // A page is treated as 10 rows. Another page is requested only when the list holds
                // at least page × 10 rows: page 2 with 20 rows loads page 3, while 17 rows means
                // the last page has arrived.
                if (state.page.times(10) <= state.list.size) {
                    getList(isNextPage = true)
                }
            }

            PickByItemDetailContract.Event.Refresh -> {
                getList(Loading.REFRESHING)
            }

            is PickByItemDetailContract.Event.ShowSortList -> setState { copy(showSortList = event.show) }
            is PickByItemDetailContract.Event.OnConfirmDetail -> {
                completePickingDetail(event.item)
            }

            is PickByItemDetailContract.Event.SelectDetailForConfirm -> setState {
                // The quantity is prefilled from the detail's quantity through removeZeroDecimal,
                // and a null item leaves it empty. All dialogs share this one quantity field.
                copy(
                    selectedDetailForConfirm = event.item,
                    quantity = TextFieldValue(event.item?.quantity?.removeZeroDecimal() ?: ""),
                )
            }

            is PickByItemDetailContract.Event.SelectItemForConfirm -> {
                setState {
                    copy(
                        selectedItemForConfirm = event.item,
                        quantity = TextFieldValue(event.item?.sumQuantity?.removeZeroDecimal() ?: ""),
                    )
                }
            }

            is PickByItemDetailContract.Event.ChangeQuantity -> {
                setState { copy(quantity = event.quantity) }
            }

            is PickByItemDetailContract.Event.OnModifyDetail -> modifyPicking(event.item)
            is PickByItemDetailContract.Event.OnModifyItem -> {
                // A reset skips the quantity checks and sends 0.0.
                if (event.isReset) {
                    modifyPickingByPartner(event.item, 0.0, true)
                } else {
                    if (state.quantity.text.isEmpty()) {
                        setState { copy(errorMessage = "Please fill quantity") }
                    } else {
                        val quantity =
                            state.quantity.text.withEnglishDigits().toDoubleOrNull() ?: 0.0
                        // Both "0" and unparseable text give 0.0 and are refused here; empty text
                        // was already caught above with a different message.
                        if (quantity != 0.0) {
                            modifyPickingByPartner(event.item, quantity, false)
                        } else {
                            setState { copy(errorMessage = "Quantity must be greater then zero") }
                        }
                    }
                }
            }

            is PickByItemDetailContract.Event.SelectDetailForModify -> {
                // Modify dialogs start with an empty quantity rather than the current one.
                setState { copy(selectedDetailForModify = event.detail, quantity = TextFieldValue()) }
            }

            is PickByItemDetailContract.Event.SelectItemForModify -> {
                setState { copy(selectedItemForModify = event.item, quantity = TextFieldValue()) }
            }

            is PickByItemDetailContract.Event.SelectItemForReset -> {
                setState { copy(selectedItemForReset = event.item) }
            }

            is PickByItemDetailContract.Event.OnChangeBarcode -> {
                setState { copy(barcode = event.barcode) }
            }

            is PickByItemDetailContract.Event.OnChangeLocation -> {
                setState { copy(locationCode = event.location) }
            }
        }
    }

    /**
     * This is the starting state, which init then fills from Prefs and pickRow.
     */
    override fun setInitState() = PickByItemDetailContract.State()

    // A confirm or modify that went through reloads the list from page 1, so picked lines leave it.
    private fun handleAction(
        result: BaseResult<ResultMessageModel>,
        defaultMessage: String,
        reset: PickByItemDetailContract.State.() -> PickByItemDetailContract.State
    ) {
        // Both flags are cleared whichever action finished, so the next confirm or modify can
        // start.
        setState { copy(isConfirming = false, isModifying = false) }
        when (result) {
            is BaseResult.Error -> setState { copy(errorMessage = result.message) }
            is BaseResult.Success -> if (result.data.isSucceed) {
                setState {
                    // reset runs first so that its cleared fields stay cleared, and then the toast
                    // and an empty quantity are applied. The toast falls back from message, to the
                    // first of messages, to defaultMessage.
                    reset().copy(
                        toast = result.data.message ?: result.data.messages?.firstOrNull() ?: defaultMessage,
                        quantity = TextFieldValue()
                    )
                }
                // This reload uses the default LOADING state and is dropped if a load is already
                // in flight.
                getList()
            } else {
                // A refusal shows message, then the first of messages, then an empty string.
                setState { copy(errorMessage = result.data.message ?: result.data.messages?.firstOrNull().orEmpty()) }
            }
            // Unauthorized results change nothing beyond the flags cleared above.
            BaseResult.UnAuthorized -> Unit
        }
    }

    private fun handleCompletePickingDetail(it: BaseResult<ResultMessageModel>) =
        handleAction(it, "Completed successfully") { copy(selectedDetailForConfirm = null) }

    private fun handleCompletePickingItem(it: BaseResult<ResultMessageModel>) =
        handleAction(it, "Confirmed successfully") {
            // The scanned barcode and location are cleared, so the next row needs fresh scans.
            copy(selectedItemForConfirm = null, barcode = TextFieldValue(), locationCode = TextFieldValue())
        }

    private fun handleGetList(it: BaseResult<PickingItemByProductModel>) {
        // Any result ends the loading state, which lets the next getList pass its guard.
        setState { copy(loadingState = Loading.NONE) }
        // New rows are appended to the current list, and rowCount takes the server total. On error
        // the page steps back but never below 1: page 3 becomes 2, and page 1 stays 1.
        when (it) {
            is BaseResult.Success -> setState { copy(list = list + it.data.rows, rowCount = it.data.total) }
            is BaseResult.Error -> setState { copy(errorMessage = it.message, page = maxOf(1, page - 1)) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    private fun handleModifyPicking(it: BaseResult<ResultMessageModel>) =
        handleAction(it, "Modified successfully") { copy(selectedDetailForModify = null) }

    /**
     * Clears both the modify and the reset selection, since both go through
     * modifyPickingByPartner.
     */
    private fun handleModifyPickingByPartner(it: BaseResult<ResultMessageModel>) =
        handleAction(it, "Modified successfully") { copy(selectedItemForModify = null, selectedItemForReset = null) }
}
