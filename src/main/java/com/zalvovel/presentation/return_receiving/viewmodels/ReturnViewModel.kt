/*
 * Drives the list screen of return receivings for the warehouse stored in prefs, paged and
 * sortable, with a dialog to add a return and confirmations to delete or finalize one. State holds
 * both the list and the add form. Opening the form loads owners, and choosing an owner loads that
 * owner's customers, so an owner has to be set before customers can be listed. Requests run on the
 * IO dispatcher, and their results and failures go to dedicated collector and handler objects
 * built around this view model. Each sort change is persisted to prefs.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.return_receiving.ReturnRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.Effect
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.Event
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue
import java.time.LocalDate

/**
 * The return receivings of the current warehouse, ten a page; a return is added from an owner,
 * one of its customers (the orderer), a reference number and a date.
 */
class ReturnViewModel(
    private val repository: ReturnRepository,
    private val prefs: Prefs,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds the running list load so that OnSearch can cancel it. Other requests are not tracked
     * here.
     */
    private var loadJob: Job? = null

    init {
        // The saved sort is used only when a sortList entry matches both its field and its order.
        state.sortList.find { it.sort == prefs.returnSort && it.order == Order.getFromValue(prefs.returnOrder) }
            ?.let { setState { copy(sort = it) } }
        // The warehouse is read from prefs once. Its id scopes the list and new returns, and 0 is
        // sent when none is set.
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            // Keyboard-lock values are handed to ReturnViewModelSuspendCollector for the lifetime
            // of viewModelScope.
            prefs.lockKeyboard.collect(ReturnViewModelSuspendCollector<Unit>(this@ReturnViewModel))
        }
    }

    override fun setInitState() = State()

    /** Page 1 again (rows cleared) or the next page; dropped while a load runs. */
    fun getList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        // Any isDataLoading other than NONE means a load is in flight, and the new request is
        // dropped.
        if (state.isDataLoading != Loading.NONE) return
        setState { copy(isDataLoading = loading) }
        // page is updated before launch because the request reads it. A fresh load clears the rows
        // first.
        if (nextPage) setState { copy(page = page + 1) } else setState { copy(page = 1, list = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getReturnList(
                state.keyword, state.warehouse?.id ?: 0L, state.page, state.sort.sort, state.sort.order.value
            ).catch { ListErrorHandler(this@ReturnViewModel)(this, it) }
                .collect(ListCollector(this@ReturnViewModel))
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnRefresh -> getList(Loading.REFRESHING)
            // For example, page 1 holding 10 rows loads page 2, while page 1 holding 7 rows was
            // the last page and nothing is requested.
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(nextPage = true)
            is Event.OnSearch -> {
                loadJob?.cancel()
                // After cancelling, isDataLoading is reset along with the keyword. Otherwise
                // getList's guard would swallow the search.
                setState { copy(keyword = event.keyword, isDataLoading = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // The sort is saved so that init can restore it on the next creation.
                prefs.returnSort = event.sort.sort
                prefs.returnOrder = event.sort.order.value
                setState { copy(sort = event.sort, showSortList = false) }
                getList()
            }
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.CloseToast -> setState { copy(successMessage = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnNavToDetail -> setEffect { Effect.NavToDetail(event.row) }
            is Event.OnShowAddDialog -> {
                // Each opening starts an empty form dated today and loads the owners.
                setState {
                    // The form is cleared on closing as well as on opening, so nothing typed
                    // survives a dismissed dialog.
                    copy(
                        showAddDialog = event.show,
                        referenceNumber = TextFieldValue(),
                        receivingDate = LocalDate.now().toString(),
                        selectedOwnerInfo = null,
                        customer = null,
                        customersList = emptyList(),
                    )
                }
                // Only opening triggers the owner request.
                if (event.show) getOwnerInfoList()
            }
            is Event.OnReferenceNumberChange -> setState { copy(referenceNumber = event.value) }
            is Event.OnShowDatePicker -> setState { copy(showDatePicker = event.show) }
            is Event.OnDateChange -> setState { copy(receivingDate = event.date, showDatePicker = false) }
            is Event.OnShowOwnerList -> setState { copy(showOwnerList = event.show) }
            is Event.OnSelectOwner -> {
                setState {
                    // Changing the owner drops the chosen customer and its list, since customers
                    // are loaded per owner.
                    copy(selectedOwnerInfo = event.owner, showOwnerList = false, customer = null, customersList = emptyList())
                }
                // The customers of the newly chosen owner are requested at once.
                getCustomerList()
            }
            is Event.OnShowCustomerList -> {
                setState { copy(showCustomerList = event.show) }
                // An owner chosen for the user (the only one) has no customers loaded yet.
                if (event.show && state.customersList.isEmpty()) getCustomerList()
            }
            is Event.OnSelectCustomer -> setState { copy(customer = event.customer, showCustomerList = false) }
            Event.OnSave -> save()
            is Event.OnDelete -> setState { copy(itemToDelete = event.row) }
            Event.OnConfirmDelete -> delete()
            is Event.OnFinalize -> setState { copy(finalizeReturn = event.row) }
            Event.OnConfirmFinalize -> finalizeReturn()
        }
    }

    /**
     * Owner results go to ReturnViewModelOwnerInfoCollector, and failures go to
     * OwnerInfoErrorHandler.
     */
    private fun getOwnerInfoList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOwnerInfoList()
                .catch { OwnerInfoErrorHandler(this@ReturnViewModel)(this, it) }
                .collect(ReturnViewModelOwnerInfoCollector(this@ReturnViewModel))
        }
    }

    private fun getCustomerList() {
        // With no owner chosen no request is made, and the customer list stays empty.
        val owner = state.selectedOwnerInfo ?: return
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCustomerList(owner.ownerInfoID)
                .catch { CustomerListErrorHandler(this@ReturnViewModel)(this, it) }
                .collect(CustomerListCollector(this@ReturnViewModel))
        }
    }

    /** The orderer is checked before the owner, so with both missing only the orderer's message shows. */
    private fun save() {
        val customer = state.customer
        val owner = state.selectedOwnerInfo
        when {
            customer == null -> setState { copy(errorMessage = "Orderer Not Selected") }
            owner == null -> setState { copy(errorMessage = "Owner Not Selected") }
            // A save already in flight ignores further taps once both selections are present.
            state.isSaving -> Unit
            else -> {
                // isSaving is set before launching, so a second tap meanwhile takes the branch
                // above.
                setState { copy(isSaving = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    // The reference number is trimmed and may be blank. The date string is sent as
                    // the form holds it, and warehouse id 0 is sent when none is set.
                    repository.saveReturn(
                        state.referenceNumber.text.trim(),
                        state.receivingDate,
                        state.warehouse?.id ?: 0L,
                        customer.partnerID,
                        owner.ownerInfoID,
                    ).catch { AddErrorHandler(this@ReturnViewModel)(this, it) }
                        .collect(AddResultCollector<Unit>(this@ReturnViewModel))
                }
            }
        }
    }

    private fun delete() {
        // Nothing is deleted unless a row is awaiting confirmation in itemToDelete.
        val row = state.itemToDelete ?: return
        // Here isRemoving is the in-flight flag, so confirming twice sends one request.
        if (state.isRemoving) return
        setState { copy(isRemoving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeReturn(row.receivingID)
                .catch { DeleteErrorHandler(this@ReturnViewModel)(this, it) }
                .collect(DeleteResultCollector<Unit>(this@ReturnViewModel))
        }
    }

    private fun finalizeReturn() {
        // finalizeReturn in state holds the row awaiting confirmation. Without one, confirming
        // does nothing.
        val row = state.finalizeReturn ?: return
        // A finalize already in flight makes the call a no-op.
        if (state.isFinalizeLoading) return
        setState { copy(isFinalizeLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The outcome goes to FinalizeResultCollector, and failures go to
            // FinalizeErrorHandler.
            repository.finalizeReturn(row.receivingID)
                .catch { FinalizeErrorHandler(this@ReturnViewModel)(this, it) }
                .collect(FinalizeResultCollector(this@ReturnViewModel))
        }
    }
}
