/*
 * Drives one product's putaway detail. It loads the product's lines page by page and sends scans,
 * removals, done marks and the finish to ManualPutawayRepository. Each request runs on
 * Dispatchers.IO in viewModelScope, and its results and errors go to collector and handler classes
 * built around this view model. Busy flags in State stop a second scan, done or finish while one
 * is running, and stop paging and refresh while any load runs. The constructor row gives the
 * putaway ID for loading, scanning and finishing, while removal and done use the line's own
 * putawayDetailID.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.manual_putaway.ManualPutawayRepository
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.Effect
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.Event
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * One product's putaway lines; every successful scan, removal or done reloads the lines from
 * page 1 through [getManualPutawayDetails].
 */
class ManualPutawayDetailViewModel(
    private val repository: ManualPutawayRepository,
    private val prefs: Prefs,
    private val row: ManualPutawayRow,
) : BaseViewModel<Event, State, Effect>() {

    init {
        // The task and the warehouse are set before any request starts.
        setState { copy(task = row, warehouse = prefs.warehouse) }
        // The keyboard lock preference is collected for the view model's whole life and handed to
        // SuspendedFlagCollector.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(SuspendedFlagCollector(this@ManualPutawayDetailViewModel))
        }
        // getManualPutawayDetails never sets a loading value itself, so every caller sets one
        // first: LOADING here and for paging, and REFRESHING for a refresh.
        setState { copy(isLoading = Loading.LOADING) }
        getManualPutawayDetails()
    }

    override fun setInitState() = State()

    /** Loads page 1 again, or the next page; rows of a page are appended. */
    fun getManualPutawayDetails(nextPage: Boolean = false) {
        // With nextPage, page moves up by one, for example from 1 to 2. Otherwise page goes back
        // to 1 and details is cleared before the request.
        setState {
            if (nextPage) copy(page = page + 1)
            else copy(page = 1, details = emptyList())
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getManualPutawayDetails(row.putawayID, state.page)
                .catch { LoadErrorHandler(this@ManualPutawayDetailViewModel)(this, it) }
                .collect(LoadResultCollector(this@ManualPutawayDetailViewModel))
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnSourceLocationChange -> setState { copy(sourceLocationTxt = event.value) }
            is Event.OnProductChange -> setState { copy(productTxt = event.value) }
            is Event.OnQuantityChange -> setState { copy(quantityTxt = event.value) }
            is Event.OnFocusChange -> setState { copy(focusIndex = event.index) }
            Event.OnScan -> scan()
            is Event.OnRemove -> setState { copy(showRemoveDialog = true, itemToRemove = event.item) }
            Event.OnDismissRemove -> setState { copy(showRemoveDialog = false, itemToRemove = null) }
            Event.OnConfirmRemove -> remove()
            is Event.OnDone -> done(event)
            is Event.OnShowFinishDialog -> setState { copy(showFinishDialog = event.show) }
            Event.OnFinish -> finish()
            Event.OnCloseError -> setState { copy(errorMessage = "") }
            Event.OnCloseSuccess -> setState { copy(successMessage = "") }
            Event.OnReachEnd -> {
                // Pages hold 10 lines; another page only follows a full one.
                if (state.isLoading == Loading.NONE && state.page * 10 <= state.details.size) {
                    setState { copy(isLoading = Loading.LOADING) }
                    getManualPutawayDetails(nextPage = true)
                }
            }
            Event.OnRefresh -> {
                // A refresh is skipped while any load is running, paging included.
                if (state.isLoading == Loading.NONE) {
                    setState { copy(isLoading = Loading.REFRESHING) }
                    getManualPutawayDetails()
                }
            }
            Event.OnNavBack -> setEffect { Effect.NavBack }
        }
    }

    /** The three inputs are checked in screen order; the first empty one takes focus. */
    private fun scan() {
        val location = state.sourceLocationTxt.text.trim()
        val barcode = state.productTxt.text.trim()
        // Only the quantity goes through withEnglishDigits before it is parsed.
        val quantity = state.quantityTxt.text.trim().withEnglishDigits()
        // Example: with location and barcode filled, a quantity of "0" parses to 0.0 and "abc" to
        // null, which becomes 0.0. Both fail the greater-than-zero check and move focus to input
        // 3, while "2.5" passes.
        when {
            location.isEmpty() -> setState { copy(errorMessage = "Please fill location", focusIndex = 1) }
            barcode.isEmpty() -> setState { copy(errorMessage = "Please fill barcode", focusIndex = 2) }
            quantity.isEmpty() -> setState { copy(errorMessage = "Please fill quantity", focusIndex = 3) }
            (quantity.toDoubleOrNull() ?: 0.0) <= 0.0 ->
                setState { copy(errorMessage = "Quantity must be greater then zero", focusIndex = 3) }
            // The busy check comes after validation. Empty inputs still show an error while a scan
            // runs, but a valid second scan is dropped.
            state.isScanning -> Unit
            else -> {
                setState { copy(isScanning = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    repository.scanManualPutaway(row.putawayID, location, barcode, quantity.toDouble())
                        .catch { ScanManualPutawayCatchHandler(this@ManualPutawayDetailViewModel)(it) }
                        .collect(ScanManualPutawayCollector<Unit>(this@ManualPutawayDetailViewModel))
                }
            }
        }
    }

    private fun remove() {
        // Nothing happens when no line was chosen through OnRemove.
        val item = state.itemToRemove ?: return
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeManualPutaway(item.putawayDetailID)
                .catch { RemoveManualPutawayCatchHandler(this@ManualPutawayDetailViewModel)(it) }
                .collect(RemoveManualPutawayCollector(this@ManualPutawayDetailViewModel))
        }
    }

    private fun done(event: Event.OnDone) {
        // A second done tap is ignored while isDoneLoading is still true.
        if (state.isDoneLoading) return
        setState { copy(isDoneLoading = true, scannedItem = event.item) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.manualPutawayDone(event.item.putawayDetailID.toString())
                .catch { DoneErrorHandler(this@ManualPutawayDetailViewModel)(this, it) }
                .collect(ManualPutawayDoneCollector(this@ManualPutawayDetailViewModel))
        }
    }

    private fun finish() {
        // Repeated finish taps are ignored while the finish call is running.
        if (state.isFinishLoading) return
        setState { copy(isFinishLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.finishManualPutaway(row.putawayID)
                .catch { FinishErrorHandler(this@ManualPutawayDetailViewModel)(this, it) }
                .collect(FinishResultCollector(this@ManualPutawayDetailViewModel))
        }
    }
}
