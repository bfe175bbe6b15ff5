/*
 * Drives the transfer screen. onEvent turns each Event into State changes, Effects or loads, and
 * load picks the request for the current tab. Both list loads go through startLoad, which cancels
 * the running listJob and either resets or advances the page, so only one list request is live at
 * a time. Location suggestions use their own locationJob, and each new search replaces the running
 * one. The init block restores the saved sort and warehouse from Prefs and keeps collecting the
 * keyboard-lock flag; submit validates the sheet and then either changes a status or posts a
 * transfer body, guarded by isSave.
 */
package com.zalvovel.presentation.transfer.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.transfer.TransferRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.transfer.contracts.TransferContract.Effect
import com.zalvovel.presentation.transfer.contracts.TransferContract.Event
import com.zalvovel.presentation.transfer.contracts.TransferContract.State
import com.zalvovel.presentation.transfer.contracts.TransferContract.TransferTab
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The LocationInventory tab lists stock by location and moves a
 * quantity of a row to another location, status, date or batch; the Inventory tab lists stock by
 * product and status and changes the status of a quantity.
 */
class TransferViewModel(
    val repository: TransferRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The defaults make LocationInventory the opening tab and barcode ascending the sort for both
     * tabs.
     */
    override fun setInitState() = State()

    /**
     * The running list fetch, kept so that startLoad and the empty-keyword path can cancel it.
     */
    private var listJob: Job? = null
    /**
     * The running location search; searchLocations cancels it before starting each new one.
     */
    private var locationJob: Job? = null

    init {
        // The saved sort is restored into the list it belongs to, matching field and direction.
        val order = Order.getFromValue(prefs.transferOrder)
        // Example: a saved "LocationCode" with Desc matches only sortList, because take(6) dropped
        // it from inventorySortList, so inventorySort keeps its default. A pair found in neither
        // list leaves both defaults.
        state.sortList.find { it.sort == prefs.transferSort && it.order == order }?.let { setState { copy(sort = it) } }
        state.inventorySortList.find { it.sort == prefs.transferSort && it.order == order }
            ?.let { setState { copy(inventorySort = it) } }
        // The warehouse is read once here. Every request then takes its id from state, and submit
        // reads its locationBase flag.
        setState { copy(warehouse = prefs.warehouse) }
        // Collection lasts as long as viewModelScope, on the IO dispatcher, and each value goes to
        // SuspendedFlagEmitter.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(SuspendedFlagEmitter(this@TransferViewModel))
        }
    }

    /** Reloads the LocationInventory tab from page 1. */
    fun getTransferList() = loadTransferList(Loading.LOADING, false)

    /** Reloads the Inventory tab from page 1. */
    fun getInventoryList() = loadInventoryList(Loading.LOADING, false)

    /**
     * Returns false only for a next-page request while state.loading is not NONE, and the caller
     * then launches nothing. Otherwise it sets the loading kind and either raises page (2 becomes
     * 3) or resets page to 1 and clears the list and both sums, so a fresh load never shows old
     * rows.
     */
    private fun startLoad(loading: Loading, loadMore: Boolean): Boolean {
        // One list request at a time: a new fetch replaces the one running; a next page asked for while one runs is dropped.
        if (loadMore && state.loading != Loading.NONE) return false
        listJob?.cancel()
        setState { copy(loading = loading) }
        // The page is raised before the coroutine starts, so the request reads the new number from
        // state.
        if (loadMore) setState { copy(page = page + 1) }
        else setState { copy(page = 1, transferList = emptyList(), total = 0, sumRealInventory = 0.0, sumAvailableInventory = 0.0) }
        return true
    }

    private fun loadTransferList(loading: Loading, loadMore: Boolean) {
        if (!startLoad(loading, loadMore)) return
        // Filters, page and sort are read from state inside the coroutine, after startLoad has
        // updated them. Errors go to the error handler and results to the collector, both built
        // with this view model.
        listJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getTransferList(
                state.locationKeyword, state.productCodeKeyword, state.barcodeKeyword, state.warehouse?.id,
                state.page, state.sort.sort, state.sort.order.value
            ).catch {
                TransferViewModelTransferListErrorHandler(this@TransferViewModel)(this, it)
            }.collect(TransferViewModelTransferListCollector(this@TransferViewModel))
        }
    }

    private fun loadInventoryList(loading: Loading, loadMore: Boolean) {
        // An empty keyword asks for nothing; the tab stays empty until something is searched.
        if (state.keyword.isEmpty()) {
            // Cancelling here stops an earlier keyword's request from running on after the list
            // was cleared.
            listJob?.cancel()
            setState { copy(loading = Loading.NONE, transferList = emptyList(), total = 0, sumRealInventory = 0.0, sumAvailableInventory = 0.0) }
            return
        }
        if (!startLoad(loading, loadMore)) return
        listJob = viewModelScope.launch(Dispatchers.IO) {
            // The request passes the keyword and two empty filter texts, and it sorts by
            // inventorySort instead of sort.
            repository.getInventoryList(
                state.keyword, "", "", state.warehouse?.id, state.page, state.inventorySort.sort, state.inventorySort.order.value
            ).catch {
                handleInventoryListError(it)
            }.collect(InventoryListEmitter(this@TransferViewModel))
        }
    }

    /**
     * Routes a fetch to the current tab. With the defaults it is a fresh load from page 1 in the
     * LOADING kind.
     */
    private fun load(loading: Loading = Loading.LOADING, loadMore: Boolean = false) {
        if (state.selectedTab == TransferTab.LocationInventory) loadTransferList(loading, loadMore)
        else loadInventoryList(loading, loadMore)
    }

    /**
     * OnSelectTransfer calls this only while state.statuses is still empty.
     */
    private fun getProductStatuses() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductStatuses().catch {
                handleProductStatusError(it)
            }.collect(TransferViewModelProductStatusesCollector(this@TransferViewModel))
        }
    }

    private fun searchLocations(keyword: String) {
        // An empty text clears the suggestions and asks for nothing; a new search replaces the one running.
        locationJob?.cancel()
        if (keyword.isEmpty()) {
            setState { copy(warehouseLocationList = emptyList(), loadingLocation = false) }
            return
        }
        // The old suggestions are dropped at once, so a previous keyword's list is not kept while
        // the new one loads.
        setState { copy(warehouseLocationList = emptyList(), loadingLocation = true) }
        // loadingLocation is cleared when the flow ends normally or by error. It is not cleared
        // when a newer search cancelled this one, because that search has already set it to true
        // again.
        locationJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getWarehouseLocations(keyword, state.warehouse?.id).catch {
                TransferViewModelWarehouseLocationsErrorHandler(this@TransferViewModel)(this, it)
            }.onCompletion { cause ->
                if (cause !is CancellationException) setSuspendedState { copy(loadingLocation = false) }
            }.collect(TransferViewModelWarehouseLocationsCollector(this@TransferViewModel))
        }
    }

    /**
     * Checks the sheet in order and stops at the first failure.
     */
    private fun submit() {
        // With no row selected there is nothing to submit.
        val row = state.selectedTransfer ?: return
        val text = state.quantity.text.trim()
        // Text that does not parse becomes 0.0 and fails the not-positive check. Example: "abc" or
        // "-2" gives the second message, and "   " trims to empty and gives the first.
        val quantity = text.toDoubleOrNull() ?: 0.0
        // The tab decides both the checks and the request. Inventory needs a status, and
        // LocationInventory needs a location only when the warehouse is location-based.
        val inventoryTab = state.selectedTab == TransferTab.Inventory
        val error = when {
            text.isEmpty() -> "Quantity can't be empty"
            quantity <= 0.0 -> "Quantity can't be zero or less then zero"
            inventoryTab && state.selectedProductStatus == null -> "Product Status not selected"
            !inventoryTab && state.warehouse?.locationBase == true && state.selectedLocation == null ->
                "Destination location is not selected"
            else -> null
        }
        if (error != null) {
            setState { copy(errorMessage = error) }
            return
        }
        // isSave is set before the launch, so repeated taps stop here and do not start a second
        // request.
        if (state.isSave) return
        setState { copy(isSave = true) }
        viewModelScope.launch(Dispatchers.IO) {
            if (inventoryTab) {
                // Null ids on the row or on the chosen status are sent as 0.
                repository.changeStatus(
                    row.ownerInfoID ?: 0, row.productBarcodeID ?: 0, row.quiddityTypeID ?: 0,
                    state.selectedProductStatus?.quiddityTypeID ?: 0, quantity
                ).catch {
                    handleChangeStatusError(it)
                }.collect(ChangeStatusEmitter(this@TransferViewModel))
            } else {
                // The location keys are left out when no location is chosen. A null status id is
                // added by Gson as a JSON null.
                val body = JsonObject().apply {
                    addProperty("QuiddityTypeToID", state.selectedProductStatus?.quiddityTypeID)
                    state.selectedLocation?.let {
                        addProperty("WarehouseLocationToID", it.locationId)
                        addProperty("WarehouseLocationCodeTo", it.locationCode)
                    }
                    addProperty("LocationInventoryID", row.locationInventoryID)
                    // Date and batch are sent as the sheet holds them, which by default are the
                    // row's own values copied in by OnSelectTransfer.
                    addProperty("ExpireDateTo", state.selectedDate)
                    addProperty("Quantity", quantity)
                    addProperty("BatchNumberTo", state.batchNumber.text)
                    addProperty("WarehouseID", row.warehouseID)
                }
                repository.transfer(body).catch {
                    TransferViewModelTransferErrorHandler(this@TransferViewModel)(FlowCollector {}, it)
                }.collect(TransferResultCollector(this@TransferViewModel))
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> load()
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.HideToast -> setState { copy(successMessage = "") }
            Event.OnReachEnd -> {
                // Pages hold 10 rows; the next one is asked for only while every loaded page was full.
                if (state.page * 10 <= state.transferList.size) load(loadMore = true)
            }
            // Refresh reloads from page 1 in the REFRESHING kind.
            Event.OnRefresh -> load(Loading.REFRESHING)
            is Event.OnSelectTab -> {
                // Switching tabs clears the list and the search fields.
                setState {
                    copy(selectedTab = event.tab, transferList = emptyList(), keyword = "", locationKeyword = "",
                        productCodeKeyword = "", barcodeKeyword = "", total = 0, sumRealInventory = 0.0, sumAvailableInventory = 0.0)
                }
                load()
            }
            // Line breaks a scanner adds are dropped from the search texts.
            is Event.OnSearchKeyword -> {
                // Each new text reloads from page 1 in the SEARCHING kind. On the Inventory tab an
                // empty keyword clears the list instead.
                setState { copy(keyword = event.keyword.replace("\n", "")) }
                load(Loading.SEARCHING)
            }
            is Event.OnSearchLocation -> {
                // locationKeyword, productCodeKeyword and barcodeKeyword are read only by the
                // LocationInventory request.
                setState { copy(locationKeyword = event.keyword.replace("\n", "")) }
                load(Loading.SEARCHING)
            }
            is Event.OnSearchProductCode -> {
                setState { copy(productCodeKeyword = event.keyword.replace("\n", "")) }
                load(Loading.SEARCHING)
            }
            is Event.OnSearchBarcode -> {
                setState { copy(barcodeKeyword = event.keyword.replace("\n", "")) }
                load(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                // One saved pair serves both tabs; init restores it into whichever list contains
                // it.
                prefs.transferSort = event.sort.sort
                prefs.transferOrder = event.sort.order.value
                if (state.selectedTab == TransferTab.LocationInventory) setState { copy(sort = event.sort) }
                else setState { copy(inventorySort = event.sort) }
                load()
            }
            is Event.OnSelectTransfer -> {
                val row = event.row
                // A null row skips this check and clears the selection. A row whose available
                // inventory is null counts as zero and is refused.
                if (row != null && (row.availableInventory ?: 0.0) <= 0.0) {
                    setState { copy(errorMessage = "This product cannot be transferred because its available quantity is zero") }
                } else {
                    // A new selection starts an empty sheet, seeded with the row's date and batch.
                    setState {
                        copy(
                            selectedTransfer = row, quantity = TextFieldValue(), selectedProductStatus = null,
                            locationSearch = TextFieldValue(), warehouseLocationList = emptyList(), selectedLocation = null,
                            selectedDate = row?.expireDate.orEmpty(), batchNumber = TextFieldValue(row?.batchNumber.orEmpty())
                        )
                    }
                    if (row != null && state.statuses.isEmpty()) getProductStatuses()
                }
            }
            is Event.OnChangeQuantity -> setState { copy(quantity = event.value) }
            is Event.OnSelectProductStatus -> setState { copy(selectedProductStatus = event.status) }
            is Event.OnChangeLocationSearch -> {
                // Typing clears the chosen location, so submit sees none until a suggestion is
                // picked again.
                setState { copy(locationSearch = event.value, selectedLocation = null) }
                searchLocations(event.value.text.trim())
            }
            is Event.OnSelectLocation -> setState {
                // The search text is set directly here and not through OnChangeLocationSearch, so
                // showing the chosen code starts no new search.
                copy(selectedLocation = event.location, locationSearch = TextFieldValue(event.location.locationCode), warehouseLocationList = emptyList())
            }
            is Event.OnShowDatePicker -> setState { copy(showDatePicker = event.show) }
            is Event.OnSelectDate -> setState { copy(selectedDate = event.date, showDatePicker = false) }
            is Event.OnChangeBatchNumber -> setState { copy(batchNumber = event.value) }
            // Validation and the request both happen in submit.
            Event.OnTransfer -> submit()
            is Event.OnNavToOnHand -> setEffect { Effect.NavToOnHand(event.row) }
        }
    }
}
