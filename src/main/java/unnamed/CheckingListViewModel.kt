/*
 * Turns each UI event into state changes by passing reducer objects to setState, and runs slow
 * work as coroutines in viewModelScope, mostly on Dispatchers.IO. Page loads go through refresh,
 * which will not start while loadState is anything but NONE and keeps its job so a search can
 * cancel it. Selecting a row starts three parallel loads. Form submissions check the current state
 * step by step and stop at the first failure before launching a task.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingListRow
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.validatePallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckingListViewModel(
    val repository: CheckingRepository,
    val prefs: Prefs,
    val group: CheckingListGroupedRow
) : BaseViewModel() {
    /**
     * Assigned only in refresh and cancelled only on SearchChanged, so every other load runs to
     * completion.
     */
    private var loadJob: Job? = null

    /**
     * The saved sort is restored before the first refresh so the first page request already uses
     * it. Keyboard-lock collection (kind 0) then runs on IO for as long as that flow emits.
     */
    init {
        // Restore the sort option that was last saved in the preferences
        val savedOption = (currentState() as CheckingState).sortOptions.firstOrNull {
            // Both stored values must match one option. A saved key stored with a different order
            // finds nothing, and the default first option stays.
            it.key == prefs.checkingDetailSort &&
                it.order == SortOrder.fromValue(prefs.checkingDetailOrder)
        }
        if (savedOption != null) {
            setState(SortOptionReducer(savedOption, 0))
        }
        setState(CheckingListReducer(this, 1))
        viewModelScope.launch(Dispatchers.IO) {
            CheckingListLoadContinuation(0, this@CheckingListViewModel)()
        }
        refresh()
    }

    /**
     * Every event is cast to CheckingListEvent, so any other ViewEvent throws ClassCastException.
     */
    override fun onEvent(event: ViewEvent) {
        val checkingEvent = event as CheckingListEvent
        when (checkingEvent) {
            is PalletBarcodeEntered -> {
                setState(CheckingEventReducer(checkingEvent, 0))
                // The reducer above has already applied the entered value, and a barcode that
                // fails palletPattern never triggers a lookup.
                val barcode = checkingEvent.value.text
                if (validatePallet(barcode, (currentState() as CheckingState).palletPattern)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        LookupTask(this@CheckingListViewModel, barcode, 0)()
                    }
                } else {
                    setState(CheckingStateReducer(19))
                }
            }
            BackPressed -> viewModelScope.launch {
                EffectTask(this@CheckingListViewModel, NavigateBack, 5)()
            }
            ErrorDismissed -> setState(CheckingStateReducer(9))
            is SelectionCleared -> selectRow(null)
            is RowSelected -> {
                // Only an explicit false blocks selectRow. With no warehouse, no config or a null
                // hasPallet, the comparison is false and the row is selected normally.
                val palletDisabled =
                    (currentState() as CheckingState).warehouse?.warehouseConfig?.hasPallet == false
                if (palletDisabled) {
                    setState(CheckingEventReducer(checkingEvent, 6))
                } else {
                    selectRow(checkingEvent.row)
                }
            }
            is DetailSheetToggled -> setState(CheckingEventReducer(checkingEvent, 7))
            ConfirmSelectedRow -> {
                val row = (currentState() as CheckingState).selectedRow
                // The launch is skipped when no row is selected or isConfirming is true.
                // RowsLoadTask receives the row with mode 0, while refresh uses mode 1.
                if (row != null && !(currentState() as CheckingState).isConfirming) {
                    setState(CheckingStateReducer(25))
                    viewModelScope.launch(Dispatchers.IO) {
                        RowsLoadTask(this@CheckingListViewModel, row, 0)()
                    }
                }
            }
            DialogDismissed -> setState(CheckingStateReducer(10))
            LoadMore -> {
                // Only ask for the next page when the current one came back full
                if ((currentState() as CheckingState).page * 10 <= (currentState() as CheckingState).rows.size) {
                    setState(CheckingListReducer(this, 0))
                    refresh()
                }
            }
            Refresh -> {
                setState(CheckingStateReducer(11))
                refresh(loading = LoadState.REFRESHING)
            }
            is QuantityInputChanged -> setState(CheckingEventReducer(checkingEvent, 9))
            is SubmitChecking -> {
                val row = checkingEvent.row
                // The text is trimmed and then parsed: " 12.5 " gives 12.5, while an empty or
                // non-numeric field gives null and stops at the quantity check.
                val quantity = (currentState() as CheckingState).quantityInput.text.trim().toDoubleOrNull()
                val pallet = (currentState() as CheckingState).palletInput.text.trim()
                // Only the first failing check is reported, because each one sets its own reducer
                // code and returns.
                if (pallet.isEmpty()) {
                    setState(CheckingStateReducer(20))
                    return
                }
                if (quantity == null) {
                    setState(CheckingStateReducer(21))
                    return
                }
                // Supplier returns only check the pallet format when the warehouse enforces it
                val checkFormat = row.shippingOrderTypeTitle != "SupplierReturn" ||
                    (currentState() as CheckingState).warehouse?.warehouseConfig
                        ?.enforcePalletFormatValidationInReturn == true
                // The format check also needs the validatePallet preference, and it calls
                // validatePallet without palletPattern.
                if (checkFormat && prefs.validatePallet && !validatePallet(pallet)) {
                    setState(CheckingListReducer(this, 2))
                    return
                }
                if ((currentState() as CheckingState).selectedPalletType == null) {
                    setState(CheckingStateReducer(22))
                    return
                }
                if ((currentState() as CheckingState).selectedLocation == null) {
                    setState(CheckingStateReducer(23))
                    return
                }
                // With no checkingDetail, every check can pass and the event still ends without
                // launching anything or changing state.
                if ((currentState() as CheckingState).checkingDetail != null) {
                    setState(CheckingStateReducer(24))
                    viewModelScope.launch(Dispatchers.IO) {
                        SubmitPalletTask(this@CheckingListViewModel, row, quantity, pallet, 2)()
                    }
                }
            }
            is SearchChanged -> {
                // The running load is cancelled and loadState is forced back to NONE. Without
                // this, the refresh guard would drop the search while the older load is still
                // marked active.
                loadJob?.cancel()
                setState(CheckingEventReducer(checkingEvent, 10))
                setState(LoadStateReducer(LoadState.NONE, 0))
                refresh(loading = LoadState.SEARCHING)
            }
            is SortSheetToggled -> setState(CheckingEventReducer(checkingEvent, 8))
            is SortSelected -> {
                val option = checkingEvent.option
                // The choice is saved before the refresh so that a later instance's init restores
                // this option.
                prefs.checkingDetailSort = option.key
                prefs.checkingDetailOrder = option.order.value
                setState(CheckingEventReducer(checkingEvent, 11))
                refresh()
            }
            is PalletTypePickerRequested -> {
                if (!(currentState() as CheckingState).isLoading()) {
                    setState(CheckingEventReducer(checkingEvent, 12))
                }
            }
            is PalletTypeSelected -> {
                val enforceRollcage = (currentState() as CheckingState).warehouse?.warehouseConfig
                    ?.enforceRollcageBarcodeScanning == true
                // Pallet type 5 needs a scanned rollcage barcode when the warehouse enforces it
                val rollcageRequired = enforceRollcage && checkingEvent.palletType.palletTypeID == 5L
                setState(PalletTypeReducer(0, checkingEvent, this, rollcageRequired))
            }
            is RollcageInputChanged -> setState(CheckingEventReducer(checkingEvent, 13))
            is RollcageScanned -> setState(CheckingEventReducer(checkingEvent, 14))
            is AddQuantity -> {
                val row = checkingEvent.row
                // Unlike SubmitChecking, this text is not trimmed. Text that does not parse, such
                // as "abc", becomes 0.0 and is rejected by the positive-value check along with
                // zero and negative values.
                if ((currentState() as CheckingState).addQuantityInput.text.isEmpty()) {
                    setState(CheckingStateReducer(12))
                    return
                }
                val quantity = (currentState() as CheckingState).addQuantityInput.text.toDoubleOrNull() ?: 0.0
                if (quantity <= 0.0) {
                    setState(CheckingStateReducer(13))
                    return
                }
                if ((currentState() as CheckingState).noteRequired &&
                    (currentState() as CheckingState).noteInput.text.isEmpty()
                ) {
                    setState(CheckingStateReducer(14))
                    return
                }
                // QuantityTask gets mode 0 here, and ConfirmSplit starts the same task with mode
                // 1.
                if (!(currentState() as CheckingState).isAdding) {
                    setState(CheckingStateReducer(15))
                    viewModelScope.launch(Dispatchers.IO) {
                        QuantityTask(this@CheckingListViewModel, row, quantity, 0)()
                    }
                }
            }
            is AddQuantityInputChanged -> setState(CheckingEventReducer(checkingEvent, 15))
            is NoteInputChanged -> setState(CheckingEventReducer(checkingEvent, 16))
            is AddDialogToggled -> setState(CheckingEventReducer(checkingEvent, 17))
            is SplitRequested -> setState(SplitReducer(14, checkingEvent, this))
            ConfirmSplit -> {
                // Nothing happens without a split row. Otherwise the quantity must parse to a
                // positive number and a split target must be chosen.
                val row = (currentState() as CheckingState).splitRow
                if (row != null) {
                    val quantity =
                        (currentState() as CheckingState).splitQuantityInput.text.toDoubleOrNull() ?: 0.0
                    if (quantity <= 0.0) {
                        setState(CheckingStateReducer(16))
                        return
                    }
                    if ((currentState() as CheckingState).splitTarget == null) {
                        setState(CheckingStateReducer(17))
                        return
                    }
                    if (!(currentState() as CheckingState).isSplitting) {
                        setState(CheckingStateReducer(18))
                        viewModelScope.launch(Dispatchers.IO) {
                            QuantityTask(this@CheckingListViewModel, row, quantity, 1)()
                        }
                    }
                }
            }
            is FilterSelected -> {
                setState(CheckingEventReducer(checkingEvent, 1))
                // The filter reducer always applies. The type list (kind 3 falls to the
                // continuation's else branch) is loaded only when a selection is present.
                if (checkingEvent.selection != null) {
                    viewModelScope.launch(Dispatchers.IO) {
                        CheckingListLoadContinuation(3, this@CheckingListViewModel)()
                    }
                }
            }
            is SplitQuantityChanged -> setState(CheckingEventReducer(checkingEvent, 2))
            is SplitTargetSelected -> setState(CheckingEventReducer(checkingEvent, 3))
            is SplitDialogDismissed -> setState(CheckingEventReducer(checkingEvent, 4))
            is ScanDialogToggled -> setState(CheckingEventReducer(checkingEvent, 5))
        }
    }

    /**
     * CheckingState is built from positional arguments, so their order must match its parameter
     * list. The eight sort options pair four keys with Asc and Desc, and the first one is the
     * default until init finds a saved match.
     */
    override fun initialState(): ViewState {
        val quantityInput = TextFieldValue()
        val palletInput = TextFieldValue()
        val sortOptions = listOf(
            SortOption("Reference Number Ascending", "ReferenceNumber", SortOrder.Asc),
            SortOption("Reference Number Descending", "ReferenceNumber", SortOrder.Desc),
            SortOption("Product Name A-Z", "ProductName", SortOrder.Asc),
            SortOption("Product Name Z-A", "ProductName", SortOrder.Desc),
            SortOption("Product Code Ascending", "ProductCode", SortOrder.Asc),
            SortOption("Product Code Descending", "ProductCode", SortOrder.Desc),
            SortOption("Barcode Ascending", "BarcodeNumber", SortOrder.Asc),
            SortOption("Barcode Descending", "BarcodeNumber", SortOrder.Desc)
        )
        val defaultSort = sortOptions.first()
        val addQuantityInput = TextFieldValue()
        val noteInput = TextFieldValue()
        val splitQuantityInput = TextFieldValue()
        return CheckingState(
            null, emptyList(), quantityInput, palletInput, LoadState.NONE, null, null, false, false, "", 1, "",
            false, false, false, "", sortOptions, defaultSort, emptyList(), emptyList(), null, null, false, false,
            false, "", false, addQuantityInput, noteInput, null, false, 0, true, false, "", null, null, false,
            splitQuantityInput, null, emptyList(), null, false, false
        )
    }

    /**
     * Callers that must get past the loadState guard, such as SearchChanged, reset loadState to
     * NONE first. The row argument, null by default, goes to RowsLoadTask with mode 1.
     */
    fun refresh(loading: LoadState = LoadState.LOADING,
                row: CheckingListRow? = null) {
        if ((currentState() as CheckingState).loadState != LoadState.NONE) return
        setState(LoadStateReducer(loading, 0))

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            RowsLoadTask(this@CheckingListViewModel, row, 1)()
        }
    }

    fun selectRow(row: CheckingListRow?) {
        setState(SelectedRowReducer(row, 0))
        // A null row only clears the selection. A non-null row launches three unordered IO
        // coroutines: the status list (kind 2), pallet statuses (kind 1), and a lookup by
        // warehouse ID.
        if (row != null) {
            viewModelScope.launch(Dispatchers.IO) {
                CheckingListLoadContinuation(2, this@CheckingListViewModel)()
            }
            viewModelScope.launch(Dispatchers.IO) {
                CheckingListLoadContinuation(1, this@CheckingListViewModel)()
            }
            // The ID is turned into text because LookupTask takes a string in the slot that gets
            // the scanned barcode in mode 0.
            val warehouseId = row.warehouseID.toString()
            viewModelScope.launch(Dispatchers.IO) {
                LookupTask(this@CheckingListViewModel, warehouseId, 1)()
            }
        }
    }
}
