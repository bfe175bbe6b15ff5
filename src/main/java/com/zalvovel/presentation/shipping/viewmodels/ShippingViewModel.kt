/*
 * Runs the shipping list screen and every dialog opened from it. The list is paged by 10, searched
 * and sorted, and the chosen sort is saved in prefs and restored on start. It also handles
 * creating a shipping or editing its driver, the pallet sheet (list, add, update, delete), and
 * confirm, rollback, invoice and RS interface actions. Results for many requests go to handler and
 * collector objects built around this view model. The driver update and rollback are handled
 * inline and reload the list themselves.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.data.shipping.getCustomerPalletIsNotInShipping
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.data.shipping.rollbackShipping
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.shipping.contracts.ShippingContract.Effect
import com.zalvovel.presentation.shipping.contracts.ShippingContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each dialog's target shipping lives in a nullable state field set by its OnShow event. The
 * matching action reads that field and returns when it is null. A busy flag per action turns a
 * second tap into a no-op while its request runs.
 */
class ShippingViewModel(
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds the latest list request so a search can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // Restore the sort option saved in the preferences, if it is still offered
        val saved = state.sortList.firstOrNull { it.sort == prefs.shippingSort && it.order.value == prefs.shippingOrder }
        // A saved pair no longer in sortList gives null, and State's default sort stays.
        setState { copy(warehouse = prefs.warehouse, sort = saved ?: sort) }
        viewModelScope.launch {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState(): State = State()

    override fun onEvent(event: Event) {
        when (event) {
            // Both go through reload(), so a request made during a load is dropped.
            Event.FetchData -> reload(Loading.LOADING)
            Event.OnRefresh -> reload(Loading.REFRESHING)
            // Only load another page when the pages so far came back full (10 rows each)
            Event.OnReachEnd -> if (state.loading == Loading.NONE && state.page * 10 <= state.shippingList.size) {
                // Page and loading are stored before getShipping, which reads the new page from
                // state. Unlike reload(), the list is kept and rows are added to it.
                setState { copy(page = page + 1, loading = Loading.LOADING) }
                getShipping(state.keyword, state.page, state.sort)
            }

            is Event.OnSearch -> {
                loadJob?.cancel()
                // The cancelled job may not clear loading itself. Without this reset, reload()
                // would drop the search.
                setState { copy(keyword = event.keyword, loading = Loading.NONE) }
                reload(Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                // Saved before reloading so the next visit starts with this sort.
                prefs.shippingSort = event.sort.sort
                // The order is stored by its value, the same form the init block matches against.
                prefs.shippingOrder = event.sort.order.value
                setState { copy(sort = event.sort, showSortList = false) }
                reload(Loading.LOADING)
            }

            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.CloseToast -> setState { copy(successMessage = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnShippingClick -> setEffect { Effect.NavToShippingDetail(event.shipping) }

            is Event.OnShowCreateShipping -> setState {
                // Clearing selectedForUpdateDriver makes saveDriver create a new shipping.
                // withDriver(null) blanks all four driver fields.
                copy(showCreateShippingDialog = event.show, selectedForUpdateDriver = null).withDriver(null)
            }

            is Event.OnShowEditDriver -> setState {
                // A non-null selectedForUpdateDriver makes saveDriver update this shipping. The
                // fields start from its current driver data.
                copy(selectedForUpdateDriver = event.shipping, showCreateShippingDialog = false).withDriver(event.shipping)
            }

            is Event.OnDriverTinChange -> setState { copy(driverTin = event.value) }
            is Event.OnDriverNameChange -> setState { copy(driverName = event.value) }
            is Event.OnCarNumberChange -> setState { copy(carNumber = event.value) }
            is Event.OnTrailerNumberChange -> setState { copy(trailerNumber = event.value) }
            Event.OnSearchDriver -> searchDriver()
            Event.OnSaveDriver -> saveDriver()

            is Event.OnShowPallets -> {
                // Old pallet rows are cleared before the fetch so another shipping's pallets never
                // show. A null shipping just closes the sheet.
                setState { copy(shippingForPallet = event.shipping, palletRows = emptyList()) }
                event.shipping?.let {
                    getPalletList(it.shippingID)
                    getPalletLists()
                }
            }

            is Event.OnShowAddPallet -> setState {
                // Every open or close resets the form to no customer, manualPallet,
                // defaultPalletStatus and an empty quantity.
                copy(
                    showAddPalletDialog = event.show,
                    selectedCustomer = null,
                    selectedPalletType = manualPallet,
                    selectedPalletStatus = defaultPalletStatus,
                    quantity = TextFieldValue()
                )
            }

            is Event.OnSelectCustomer -> setState { copy(selectedCustomer = event.customer) }
            // While roll cage scanning is enforced, type 5 is never put into state from this picker.
            is Event.OnSelectPalletType -> if (!(event.palletType.palletTypeID == 5L && isRollcageEnforced())) {
                setState { copy(selectedPalletType = event.palletType) }
            }

            is Event.OnSelectPalletStatus -> setState { copy(selectedPalletStatus = event.palletStatus) }
            is Event.OnQuantityChange -> setState { copy(quantity = event.value) }
            Event.OnAddPallet -> addPallet()
            is Event.OnShowUpdatePallet -> setState {
                // The type and status are looked up by id in the lists already loaded, and each is
                // null when no entry matches. A null pallet turns editing off and empties the
                // quantity.
                copy(
                    selectedPallet = event.pallet,
                    startEditPallet = event.pallet != null,
                    quantity = TextFieldValue(event.pallet?.palletQuantity?.toString() ?: ""),
                    selectedPalletType = palletTypes.firstOrNull { it.palletTypeID == event.pallet?.palletTypeID },
                    selectedPalletStatus = palletStatuses.firstOrNull { it.palletStatusID == event.pallet?.palletStatusID }
                )
            }

            Event.OnUpdatePallet -> updatePallet()
            is Event.OnShowConfirmDeletePallet -> setState {
                // The delete dialog shows only when a pallet is given. Any edit in progress ends.
                copy(selectedPallet = event.pallet, showDeletePalletDialog = event.pallet != null, startEditPallet = false)
            }

            Event.OnDeletePallet -> deletePallet()

            is Event.OnShowConfirm -> setState { copy(shippingToConfirm = event.shipping) }
            Event.OnConfirm -> confirmShipping()
            is Event.OnShowRollback -> setState { copy(rollbackShipping = event.shipping) }
            Event.OnRollback -> rollback()
            is Event.OnShowInvoice -> {
                // The previous list is cleared before the fetch. A null shipping only closes the
                // invoice dialog.
                setState { copy(shippingToInvoice = event.shipping, customerPalletsIsNotInShipping = emptyList()) }
                event.shipping?.let { getCustomerPalletIsNotInShipping(it) }
            }

            Event.OnCreateInvoice -> createInvoice()
            is Event.OnShowRsInterface -> setState { copy(rsInterfaceShipping = event.shipping) }
            Event.OnCreateRSInterface -> createRSInterface()
        }
    }

    /**
     * Each null value becomes empty text, so a null shipping blanks the whole driver form.
     */
    private fun State.withDriver(shipping: ShippingRow?) = copy(
        driverTin = TextFieldValue(shipping?.driverTin ?: ""),
        driverName = TextFieldValue(shipping?.driverFullName ?: ""),
        carNumber = TextFieldValue(shipping?.carNumber ?: ""),
        trailerNumber = TextFieldValue(shipping?.trailerNumber ?: "")
    )

    // Starts again from page 1 with an empty list; a request made during a load is dropped (a
    // search cancels the load first).
    private fun reload(loading: Loading) {
        // The search path resets loading before calling, so only a search gets past a running
        // load.
        if (state.loading != Loading.NONE) return
        // Page is set to 1 here, so the getShipping call below always asks for the first page.
        setState { copy(loading = loading, page = 1, shippingList = emptyList()) }
        getShipping(state.keyword, state.page, state.sort)
    }

    /**
     * Takes page and sort as arguments, so each caller decides which page is fetched. Each call
     * replaces loadJob.
     */
    fun getShipping(keyword: String, page: Int, sort: SortItem?) {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getShippingList(
                keyword = keyword,
                warehouseId = prefs.warehouse?.id ?: 0L,
                page = page,
                sort = sort?.sort ?: "",
                order = sort?.order?.value ?: ""
            ).catch { ShippingLoadErrorHandler(this@ShippingViewModel)(this, it) }
                .collect(ShippingCollector(this@ShippingViewModel))
        }
    }

    /**
     * The flow's errors and results are handed to PalletListErrorHandler and PalletListCollector.
     */
    fun getPalletList(shippingId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletList(shippingId)
                .catch { PalletListErrorHandler(this@ShippingViewModel)(it) }
                .collect(PalletListCollector<Any?>(this@ShippingViewModel))
        }
    }

    // Customers, pallet types and pallet statuses for the pallet sheet.
    private fun getPalletLists() {
        // The three lists load in separate coroutines with separate catch blocks. They arrive in
        // any order, and one failing does not stop the others.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCustomers().catch { CustomersErrorHandler(this@ShippingViewModel)(it) }
                .collect(CustomersCollector(this@ShippingViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletTypes().catch { PalletTypesErrorHandler(this@ShippingViewModel)(this, it) }
                .collect(PalletTypesCollector(this@ShippingViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletStatuses().catch { PalletStatusesErrorHandler(this@ShippingViewModel)(this, it) }
                .collect(PalletStatusCollector<Any?>(this@ShippingViewModel))
        }
    }

    /**
     * Only an explicit true in the warehouse config turns roll cage enforcement on.
     */
    private fun isRollcageEnforced(): Boolean =
        state.warehouse?.warehouseConfig?.enforceRollcageBarcodeScanning == true

    private fun searchDriver() {
        // A blank or all-space id shows an error and sends nothing.
        val tin = state.driverTin.text.trim()
        if (tin.isEmpty()) {
            setState { copy(errorMessage = "Driver Id can not be empty") }
            return
        }
        setState { copy(isDriverLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDriverByTin(tin)
                .catch { e -> setSuspendedState { copy(isDriverLoading = false, errorMessage = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { copy(isDriverLoading = false) }
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            val driver = result.data
                            // Fields keep their typed text when the driver or one of its values is
                            // null. For example, a driver with no trailerNumber leaves the trailer
                            // field as it was.
                            copy(
                                driverName = TextFieldValue(driver?.fullName ?: driverName.text),
                                carNumber = TextFieldValue(driver?.carNumber ?: carNumber.text),
                                trailerNumber = TextFieldValue(driver?.trailerNumber ?: trailerNumber.text)
                            )
                        }

                        is BaseResult.Error -> setSuspendedState { copy(errorMessage = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun saveDriver() {
        // Driver id, name and car number must all be filled; the trailer is optional.
        if (state.driverTin.text.isBlank() || state.driverName.text.isBlank() || state.carNumber.text.isBlank()) {
            setState { copy(errorMessage = "Please Fill Driver Info.") }
            return
        }
        // Whether this creates or updates depends only on selectedForUpdateDriver, which the two
        // OnShow events set.
        val shipping = state.selectedForUpdateDriver
        if (shipping == null) {
            if (state.isCreatingShipping) return
            setState { copy(isCreatingShipping = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.createShipping(
                    driverFullName = state.driverName.text.trim(),
                    driverTin = state.driverTin.text.trim(),
                    carNumber = state.carNumber.text.trim(),
                    trailerNumber = state.trailerNumber.text.trim(),
                    warehouseId = prefs.warehouse?.id ?: 0L
                ).catch {
                    // The busy flag is cleared here before the error goes to
                    // handleCreateShippingError.
                    setSuspendedState { copy(isCreatingShipping = false) }
                    handleCreateShippingError(it)
                }.collect(ShippingCreateCollector(this@ShippingViewModel))
            }
        } else {
            if (state.isUpdatingDriver) return
            setState { copy(isUpdatingDriver = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateShippingDriver(
                    shippingId = shipping.shippingID,
                    driverFullName = state.driverName.text.trim(),
                    driverTin = state.driverTin.text.trim(),
                    carNumber = state.carNumber.text.trim(),
                    trailerNumber = state.trailerNumber.text.trim()
                ).catch { e ->
                    setSuspendedState { copy(isUpdatingDriver = false, errorMessage = e.message ?: "") }
                }.collect { result ->
                    setSuspendedState { copy(isUpdatingDriver = false) }
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            setSuspendedState {
                                // Sets the same fields reload() would, but getShipping is called
                                // directly, so this reload runs even while another load is in
                                // progress.
                                copy(
                                    selectedForUpdateDriver = null,
                                    successMessage = result.data?.messages?.firstOrNull() ?: "Driver updated successfully",
                                    page = 1,
                                    loading = Loading.LOADING,
                                    shippingList = emptyList()
                                )
                            }
                            // state.page was just set to 1 above.
                            getShipping(state.keyword, state.page, state.sort)
                        } else setSuspendedState { copy(errorMessage = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(errorMessage = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
            }
        }
    }

    /**
     * Checks the quantity text as a whole number greater than zero; returns it, or null after
     * showing the reason.
     */
    private fun validQuantity(): Int? {
        val text = state.quantity.text.trim()
        val quantity = text.toIntOrNull()
        // For example, " 12 " gives 12 and "abc" gives the valid-number message. Both "0" and "-3"
        // give the greater-than-0 message, and "" or spaces give the fill message.
        val message = when {
            text.isEmpty() -> "Please fill quantity"
            quantity == null -> "Quantity must be a valid number."
            quantity <= 0 -> "Quantity must be greater than 0"
            else -> return quantity
        }
        setState { copy(errorMessage = message) }
        return null
    }

    private fun addPallet() {
        // Needs the pallet sheet open on a shipping.
        val shipping = state.shippingForPallet ?: return
        // Validation order: customer, type, status, then the quantity.
        val customer = state.selectedCustomer
        val type = state.selectedPalletType
        val status = state.selectedPalletStatus
        when {
            customer == null -> setState { copy(errorMessage = "Please select customer") }
            type == null -> setState { copy(errorMessage = "Please select pallet type") }
            status == null -> setState { copy(errorMessage = "Please select pallet status") }
            else -> {
                // validQuantity has already shown its own message when it returns null.
                val quantity = validQuantity() ?: return
                // Reject a pallet whose customer, type and status are already in the shipping
                if (state.palletRows.any {
                        // The row holds customerID as text, so the id is turned into a string to
                        // compare. For example, customer 42 matches a row with "42".
                        it.customerID == customer.customerID.toString() && it.palletTypeID == type.palletTypeID &&
                                it.palletStatusID == status.palletStatusID
                    }) {
                    setState { copy(errorMessage = "This pallet already exists in this shipping") }
                    return
                }
                // Checked after validation, so form errors still show while an add runs.
                if (state.isAddingPallet) return
                setState { copy(isAddingPallet = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    repository.createShippingPallet(
                        shipping.shippingID, customer.customerID, type.palletTypeID, status.palletStatusID, quantity
                    ).catch { e -> setSuspendedState { copy(isAddingPallet = false, errorMessage = e.message ?: "") } }
                        .collect(AddShippingPalletCollector(this@ShippingViewModel, shipping.shippingID))
                }
            }
        }
    }

    private fun updatePallet() {
        val pallet = state.selectedPallet ?: return
        // The quantity is checked before the type, so an empty quantity is reported first.
        val quantity = validQuantity() ?: return
        val type = state.selectedPalletType
        if (type == null) {
            setState { copy(errorMessage = "Please select pallet type") }
            return
        }
        // This flag guards only updates. Add and delete have their own flags.
        if (state.shippingPalletIsLoading) return
        setState { copy(shippingPalletIsLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The pallet type must be chosen, but the status falls back to the pallet's own when
            // none is selected.
            repository.updateShippingPallet(
                pallet.shippingPalletID, quantity, type.palletTypeID,
                state.selectedPalletStatus?.palletStatusID ?: pallet.palletStatusID
            ).catch { e -> setSuspendedState { copy(shippingPalletIsLoading = false, errorMessage = e.message ?: "") } }
                .collect(UpdateShippingPalletResultCollector(this@ShippingViewModel, pallet.shippingID))
        }
    }

    private fun deletePallet() {
        val pallet = state.selectedPallet ?: return
        if (state.isDeletingPallet) return
        // selectedPallet is cleared here, so the request relies on the pallet captured above for
        // its ids.
        setState { copy(isDeletingPallet = true, showDeletePalletDialog = false, selectedPallet = null) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteShippingPallet(pallet.shippingPalletID)
                .catch {
                    // The busy flag is reset before the error goes to
                    // handleDeleteShippingPalletError.
                    setSuspendedState { copy(isDeletingPallet = false) }
                    handleDeleteShippingPalletError(it)
                }
                .collect(DeleteShippingPalletCollector(this@ShippingViewModel, pallet.shippingID))
        }
    }

    private fun confirmShipping() {
        // A shipping chosen through OnShowConfirm is required, and a second tap while the request
        // runs is ignored.
        val shipping = state.shippingToConfirm ?: return
        if (state.isConfirmingShipping) return
        setState { copy(isConfirmingShipping = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmShipping(shipping.shippingID)
                .catch { ConfirmShippingCatchHandler(this@ShippingViewModel)(this, it) }
                .collect(ConfirmShippingCollector(this@ShippingViewModel))
        }
    }

    private fun rollback() {
        val shipping = state.rollbackShipping ?: return
        if (state.isRollingBack) return
        setState { copy(isRollingBack = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.rollbackShipping(shipping.shippingID)
                .catch { RollbackErrorHandler(this@ShippingViewModel)(this, it) }
                .collect { result ->
                    setSuspendedState { copy(isRollingBack = false, rollbackShipping = null) }
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            setSuspendedState {
                                // Same list reset as after a driver update, with a fixed message
                                // when the server sends none.
                                copy(
                                    successMessage = result.data?.messages?.firstOrNull() ?: "Unconfirmed Successfully",
                                    page = 1,
                                    loading = Loading.LOADING,
                                    shippingList = emptyList()
                                )
                            }
                            // Fetches page 1 directly, bypassing the guard in reload().
                            getShipping(state.keyword, state.page, state.sort)
                        } else setSuspendedState { copy(errorMessage = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(errorMessage = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun getCustomerPalletIsNotInShipping(shipping: ShippingRow) {
        viewModelScope.launch(Dispatchers.IO) {
            // The shipping itself, not only its id, is given to the collector.
            repository.getCustomerPalletIsNotInShipping(shipping.shippingID)
                .catch { CustomerPalletIsNotInShippingErrorHandler(this@ShippingViewModel)(it) }
                .collect(CustomerPalletIsNotInShippingCollector(this@ShippingViewModel, shipping))
        }
    }

    private fun createInvoice() {
        val shipping = state.shippingToInvoice ?: return
        // Requires the shipping chosen by OnShowInvoice, and a second tap during the request is
        // ignored.
        if (state.isCreatingInvoice) return
        setState { copy(isCreatingInvoice = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.createInvoice(shipping.shippingID)
                .catch { CreateInvoiceCatchHandler(this@ShippingViewModel)(this, it) }
                .collect(CreateInvoiceCollector(this@ShippingViewModel))
        }
    }

    private fun createRSInterface() {
        val shipping = state.rsInterfaceShipping ?: return
        // Requires the shipping chosen by OnShowRsInterface, and a second tap during the request
        // is ignored.
        if (state.isCreatingRSInterface) return
        setState { copy(isCreatingRSInterface = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.createRSInterface(shipping.shippingID)
                .catch { CreateRSInterfaceErrorHandler(this@ShippingViewModel)(this, it) }
                .collect(RsInterfaceCollector(this@ShippingViewModel))
        }
    }
}
