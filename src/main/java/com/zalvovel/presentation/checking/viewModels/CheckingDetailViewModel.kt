/*
 * Drives the checking screen for one orderer row. Init restores the saved sort, copies the row,
 * tab and warehouse into state, starts the pallet type, pallet status and pallet mask loads and
 * the keyboard-lock watch, then loads the first page of items. Items are fetched page by page
 * through loadPage, and showInitialLoading acts as the busy flag that getCheckings, OnReachEnd and
 * the search reset all consult. Selecting an item fills the quantity field. Complete, cancel and
 * waste each validate the form, set their own loading flag and hand the repository flow to
 * collector and handler classes that write the result back into state.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.CheckingRepository
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.validatePallet
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.checking.contracts.CheckingContract
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingDetailContract.State
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The items of one orderer waiting to be checked: pick one, put its quantity on a pallet
 * (complete), cancel it, or record waste. tab is the list tab's title; the Consignee(B2B) tab asks
 * for the consignee's items only.
 */
class CheckingDetailViewModel(
    private val repository: CheckingRepository,
    val prefs: Prefs,
    private val row: CheckingListGroupedRow,
    private val tab: String
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The running list load; OnSearch cancels it before starting a new search.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        // The saved sort is taken only when it is one of the offered items.
        state.sortList.firstOrNull {
            it.sort == prefs.checkingDetailSort && it.order == Order.getFromValue(prefs.checkingDetailOrder)
        }?.let { setState { copy(sort = it) } }
        // The row and tab are kept in state for the screen; warehouse is read once here, while
        // each load reads prefs.warehouse again.
        setState { copy(checkingRow = row, tab = this@CheckingDetailViewModel.tab, warehouse = prefs.warehouse) }

        // These four IO jobs are independent and can finish in any order; none waits for another
        // or for the item list.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(SuspendedFlagCollector(this@CheckingDetailViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletTypeList()
                .catch { PalletTypeListErrorHandler(this@CheckingDetailViewModel)(this, it) }
                .collect(PalletTypeListCollector(this@CheckingDetailViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletStatusList()
                .catch { onGetPalletStatusListError(it) }
                .collect(PalletStatusListCollector(this@CheckingDetailViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            // With no warehouse set, the mask is asked for warehouse 0; any error is swallowed by
            // the empty catch.
            repository.getPalletMask(prefs.warehouse?.id ?: 0L)
                .onStart { onGetPalletMaskLoading() }
                .catch { }
                .collect(GetPalletMaskCollector(this@CheckingDetailViewModel))
        }
        // The first load runs last, after the saved sort has been restored, so page 1 comes back
        // in that order.
        getCheckings()
    }

    /**
     * Only the Consignee tab narrows the request to the row's b2BCustomer; every other tab passes
     * null.
     */
    private val consignee: String?
        get() = if (tab == CheckingContract.CheckingTab.Consignee.value) row.b2BCustomer else null

    /**
     * Reloads the list from page 1 and closes the open item; selectedChecking is opened again once
     * it is among the rows, if the auto-open setting is on. Dropped while a load runs.
     */
    fun getCheckings(selectedChecking: CheckingListRow? = null, loading: Loading = Loading.LOADING) {
        // While showInitialLoading is off NONE, refreshes, sort changes and reloads return here
        // without loading.
        if (state.showInitialLoading != Loading.NONE) return
        setState { copy(checkingList = emptyList(), page = 1, selectedChecking = null) }
        loadPage(selectedChecking, loading)
    }

    private fun loadPage(selectedChecking: CheckingListRow? = null, loading: Loading = Loading.LOADING) {
        setState { copy(showInitialLoading = loading) }
        // The page is read before launch, so the request asks for the page the caller set
        // (OnReachEnd increments it first); keyword and sort are read only when the coroutine
        // runs.
        val page = state.page
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getCheckings(
                keyword = state.keyword,
                customerId = row.customerID,
                warehouseId = prefs.warehouse?.id ?: 0L,
                consignee = consignee,
                page = page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch { onGetCheckingsError(it) }
                .collect(GetCheckingsRowsCollector(this@CheckingDetailViewModel, selectedChecking))
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.OnBackPressed -> setEffect { Effect.NavBack }
            Event.ClearError -> setState { copy(errorMessage = "", getCheckingsError = "") }
            Event.HideToast -> setState { copy(successMessage = "", messageType = 0) }
            is Event.OnSearch -> {
                // Cancelling first stops results for the old keyword from arriving after the new
                // search starts. Forcing NONE lets getCheckings pass its guard even though the
                // cancelled load never finished.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, showInitialLoading = Loading.NONE) }
                getCheckings(loading = Loading.SEARCHING)
            }

            Event.OnReachEnd -> {
                // Another page only while every page so far came back full (10 rows).
                if (state.showInitialLoading == Loading.NONE && state.page * 10 <= state.checkingList.size) {
                    setState { copy(page = page + 1) }
                    loadPage()
                }
            }

            // Unlike OnSearch, a refresh does not cancel a running load, so it is dropped while
            // one runs.
            Event.OnRefresh -> getCheckings(loading = Loading.REFRESHING)
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                // Saved to prefs so that init restores this sort the next time the screen opens.
                prefs.checkingDetailSort = event.sort.sort
                prefs.checkingDetailOrder = event.sort.order.value
                setState { copy(sort = event.sort, showSortList = false) }
                getCheckings()
            }

            is Event.OnSelectChecking -> setState {
                // The quantity is prefilled from the item, so 5.0 shows as 5. Waste and cancel
                // fields are cleared, while barcode, roll cage, pallet type and status are left as
                // they were.
                copy(
                    selectedChecking = event.checking,
                    quantityValue = TextFieldValue(event.checking?.quantity?.let { formatQuantity(it) } ?: ""),
                    wasteQuantityValue = TextFieldValue(),
                    cancelReasonValue = TextFieldValue(),
                    cancelNoteValue = TextFieldValue()
                )
            }

            is Event.OnBarcodeChange -> setState { copy(barcodeValue = event.value) }
            Event.OnBarcodeEntered -> getPalletInfo()
            is Event.OnQuantityChange -> setState { copy(quantityValue = event.value) }
            is Event.OnRollCageChange -> setState { copy(rollCageValue = event.value) }
            is Event.OnSelectPalletType -> setState { copy(selectedPalletType = event.palletType) }
            is Event.OnSelectPalletStatus -> setState { copy(selectedPalletStatus = event.palletStatus) }
            is Event.OnComplete -> completeChecking(event.checking)
            is Event.OnShowCancelDialog -> {
                setState { copy(showCancelDialog = event.show) }
                // Fault sources load on the first open only; if that load failed or came back
                // empty, the list stays empty and the next open tries again.
                if (event.show && state.faultSources.isEmpty()) getFaultSources()
            }

            is Event.OnSelectCancelReason -> setState { copy(selectedCancelReason = event.reason) }
            is Event.OnCancelReasonChange -> setState { copy(cancelReasonValue = event.value) }
            is Event.OnCancelNoteChange -> setState { copy(cancelNoteValue = event.value) }
            is Event.OnCancel -> cancelChecking(event.checking)
            is Event.OnShowWasteSheet -> {
                setState { copy(showWasteSheet = event.show) }
                // Waste types follow the same rule: they load when the sheet opens with an empty
                // list.
                if (event.show && state.wasteTypeRows.isEmpty()) getWasteTypes()
            }

            is Event.OnSelectWasteType -> setState { copy(selectedWasteTypeRow = event.wasteType) }
            is Event.OnWasteQuantityChange -> setState { copy(wasteQuantityValue = event.value) }
            is Event.OnWasteDescriptionChange -> setState { copy(wasteDescription = event.value) }
            is Event.OnSaveWaste -> saveWaste(event.checking)
        }
    }

    /**
     * A barcode in the pallet mask is looked up: an existing pallet presets its type and status.
     */
    private fun getPalletInfo() {
        val barcode = state.barcodeValue.text.trim()
        // Nothing is looked up until the trimmed text is non-empty and matches the mask. Unlike
        // completeChecking, this check does not consult prefs.validatePallet, and lookup errors
        // are swallowed.
        if (barcode.isEmpty() || !validatePallet(barcode, state.palletMaskAbbreviation)) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletInfo(barcode)
                .onStart { onGetPalletInfoLoading() }
                .catch { }
                .collect(GetPalletInfoCollector(this@CheckingDetailViewModel))
        }
    }

    /**
     * Checks run in order and stop at the first failure: pallet barcode, quantity, the pallet
     * format, pallet status, pallet type, then the roll cage a roll-cage pallet (type 5) needs
     * where the warehouse enforces its scanning.
     */
    private fun completeChecking(checking: CheckingListRow) {
        val pallet = state.barcodeValue.text.trim()
        val quantity = state.quantityValue.text.trim().toDoubleOrNull()
        val config = state.warehouse?.warehouseConfig
        // Supplier returns check the pallet format only where the warehouse enforces it.
        val checkFormat = checking.shippingOrderTypeTitle != "SupplierReturn" ||
                config?.enforcePalletFormatValidationInReturn == true
        val error = when {
            pallet.isEmpty() -> "Please fill pallet barcode."
            quantity == null -> "Quantity can not be empty"
            quantity <= 0.0 -> "Quantity must be greater than 0"
            checkFormat && prefs.validatePallet && !validatePallet(pallet, state.palletMaskAbbreviation) ->
                "Pallet barcode is not valid."

            state.selectedPalletStatus == null -> "Pallet Status not selected."
            state.selectedPalletType == null -> "Pallet type not selected"
            // A blank roll cage fails only under this enforcement. Otherwise it is sent trimmed,
            // with an empty value turned into null.
            config?.enforceRollcageBarcodeScanning == true && state.selectedPalletType?.palletTypeID == 5L &&
                    state.rollCageValue.text.isBlank() -> "Please fill roll cage barcode."

            else -> null
        }
        if (error != null) {
            setState { copy(errorMessage = error) }
            return
        }
        // The busy check sits after validation, so a second tap during a save still shows form
        // errors but sends nothing while isCompleteLoading is true.
        if (state.isCompleteLoading) return
        setState { copy(isCompleteLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // quantity!! cannot throw, because a null quantity already returned an error above;
            // the pallet status and type ids are read when the coroutine runs.
            repository.completeChecking(
                isCrossDock = checking.isCrossDock,
                checkCount = quantity!!,
                customerId = checking.customerID,
                checkingId = checking.checkingID,
                palletBarcode = pallet,
                palletStatusId = state.selectedPalletStatus?.palletStatusID,
                palletTypeId = state.selectedPalletType?.palletTypeID,
                rollCage = state.rollCageValue.text.trim().ifEmpty { null }
            ).catch(completeCheckingErrorHandler(this@CheckingDetailViewModel))
                .collect(CompleteCheckingResultCollector(this@CheckingDetailViewModel, checking))
        }
    }

    private fun cancelChecking(checking: CheckingListRow) {
        // Cancel has no form validation: the fault source may be null, and the reason and note may
        // be empty after trimming.
        if (state.isCancelLoading) return
        setState { copy(isCancelLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.cancelChecking(
                checkingId = checking.checkingID,
                faultSourceId = state.selectedCancelReason?.faultSourceID,
                reason = state.cancelReasonValue.text.trim(),
                note = state.cancelNoteValue.text.trim()
            ).catch(cancelPickingErrorHandler(this@CheckingDetailViewModel))
                .collect(CancelPickingResultCollector(this@CheckingDetailViewModel))
        }
    }

    private fun saveWaste(checking: CheckingListRow) {
        // Blank or non-numeric text becomes 0.0 and so fails the greater-than-zero check.
        val quantity = state.wasteQuantityValue.text.trim().toDoubleOrNull() ?: 0.0
        val wasteType = state.selectedWasteTypeRow
        val error = when {
            quantity <= 0.0 -> "Quantity must be greater then zero"
            wasteType == null -> "Waste type not selected"
            else -> null
        }
        if (error != null) {
            setState { copy(errorMessage = error) }
            return
        }
        // As in completeChecking, the busy check comes after validation; wasteType!! below cannot
        // throw, because a null type already returned an error.
        if (state.isWasteLoading) return
        setState { copy(isWasteLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveWaste(
                checkingId = checking.checkingID,
                purchaseOrderDetailId = checking.purchaseOrderDetailID,
                quantity = quantity,
                wasteTypeId = wasteType!!.wasteTypeID,
                description = state.wasteDescription.text.trim()
            ).catch { WasteOnCheckingErrorHandler(this@CheckingDetailViewModel)(this, it) }
                .collect(WasteOnCheckingCollector(this@CheckingDetailViewModel))
        }
    }

    private fun getWasteTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWasteTypeList()
                .catch { WasteTypeListErrorHandler(this@CheckingDetailViewModel)(this, it) }
                .collect(WasteTypeListCollector(this@CheckingDetailViewModel))
        }
    }

    private fun getFaultSources() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only Success changes state. Errors are dropped by the empty catch and other results
            // are ignored, which leaves faultSources empty for the next dialog open to retry.
            repository.getFaultSources().catch { }.collect { result ->
                if (result is com.zalvovel.data.common.utils.BaseResult.Success) {
                    setSuspendedState { copy(faultSources = result.data?.rows.orEmpty()) }
                }
            }
        }
    }

    /**
     * Whole numbers lose the decimal part: 12.0 gives "12", while 2.5 gives "2.5".
     */
    private fun formatQuantity(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
