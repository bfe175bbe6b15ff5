/*
 * Lists the QC items of one pallet for one orderer, page by page, and saves a counted quantity for
 * a chosen item. load either resets to page 1 or appends the next page. It sends the row's
 * customer, the pallet manifest id and the discrepancy and done filters, and steps the page back
 * when an append fails. saveQcQuantity validates the typed quantity and saves it. On success it
 * clears the selection and reloads through load, which shares the loadingState busy flag with
 * every other reload.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.CheckingRepository
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.checking.models.CheckingQCListRow
import com.zalvovel.data.checking.models.CheckingQCPalletListGroupedRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.checking.contracts.CheckingContract.CheckingTab
import com.zalvovel.presentation.checking.contracts.CheckingQcDetailContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingQcDetailContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingQcDetailContract.State
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The items on one checked pallet; each gets the quantity quality control counted on it.
 */
class CheckingQcDetailViewModel(
    private val repository: CheckingRepository,
    private val prefs: Prefs,
    private val row: CheckingListGroupedRow,
    private val pallet: CheckingQCPalletListGroupedRow,
    private val tab: String
) : BaseViewModel<Event, State, Effect>() {

    private var loadJob: Job? = null

    override fun setInitState() = State()

    /**
     * The row, pallet and tab are fixed for the screen's life; no list is loaded here.
     */
    init {
        setState { copy(checkRow = row, pallet = this@CheckingQcDetailViewModel.pallet, tab = this@CheckingQcDetailViewModel.tab, warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    private fun load(loading: Loading = Loading.LOADING, append: Boolean = false) {
        // While a load runs, every other request is dropped, including the reload after a save; a
        // filter changed meanwhile updates state but does not reload.
        if (state.loadingState != Loading.NONE) return
        // The page changes before the job reads state.page, so an append from page 1 asks for page
        // 2.
        setState {
            if (append) copy(loadingState = loading, page = page + 1)
            else copy(loadingState = loading, rows = emptyList(), page = 1)
        }
        // A failed append, whether thrown or returned as Error, takes the page back by one so the
        // next reach-end retries it; for example, a failed page 3 leaves page 2.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getCheckingQCList(
                keyword = state.keyword,
                customerId = row.customerID,
                warehouseId = prefs.warehouse?.id ?: 0L,
                consignee = if (tab == CheckingTab.Consignee.value) row.b2BCustomer else null,
                palletManifestId = pallet.palletManifestID,
                onlyDiscrepancy = state.onlyDiscrepancy,
                // Without showIsDone only the items not yet controlled are listed.
                qcIsDone = if (state.showIsDone) null else false,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message ?: "", page = if (append) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // Rows accumulate across pages, and rowCount takes the latest total.
                            copy(rows = rows + result.data?.rows.orEmpty(), rowCount = result.data?.total ?: 0)
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (append) page - 1 else page) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    /**
     * The quantity must be filled and above 0; then it is saved and the list reloads.
     */
    private fun saveQcQuantity(item: CheckingQCListRow) {
        val text = state.qcQuantity.text.trim()
        if (text.isEmpty()) {
            setState { copy(error = "Please fill quantity") }
            return
        }
        // Text that is not a number becomes 0.0 and fails the check below.
        val quantity = text.toDoubleOrNull() ?: 0.0
        if (quantity <= 0.0) {
            setState { copy(error = "Quantity must be greater than 0") }
            return
        }
        // The busy check comes after validation, so a second save during one in progress still
        // reports input errors but sends nothing.
        if (state.isSaving) return
        setState { copy(isSaving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateQcQuantity(quantity, item.checkingID)
                .catch { setSuspendedState { copy(isSaving = false, error = it.message ?: "") } }
                .collect { result ->
                    setSuspendedState { copy(isSaving = false) }
                    when (result) {
                        is BaseResult.Success -> {
                            // A Success can still carry a refusal. isSucceed decides between the
                            // success path and an error showing the first of messages, then
                            // message, then "Failed".
                            if (result.data?.isSucceed == true) {
                                setSuspendedState {
                                    copy(
                                        selectedForCount = null,
                                        qcQuantity = TextFieldValue(),
                                        toast = result.data.message ?: "Saved successfully"
                                    )
                                }
                                // Reloads from page 1 after the save; this reload is dropped if
                                // another load is running.
                                load()
                            } else {
                                setSuspendedState {
                                    copy(error = result.data?.messages?.firstOrNull() ?: result.data?.message ?: "Failed")
                                }
                            }
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.ReloadScreen -> load()
            Event.ClearError -> setState { copy(error = "") }
            Event.HideToast -> setState { copy(toast = "") }
            // Another page only while every page so far came back full (10 rows).
            Event.OnReachEnd -> if (state.page * 10 <= state.rows.size) load(append = true)
            Event.OnRefresh -> load(Loading.REFRESHING)
            is Event.OnSearch -> {
                loadJob?.cancel()
                // Forcing NONE after the cancel lets load pass its busy check, even though the
                // cancelled job never reset it.
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                setState { copy(sort = event.sort, showSortList = false) }
                load()
            }

            is Event.OnSelectForCount -> setState { copy(selectedForCount = event.row, qcQuantity = TextFieldValue()) }
            is Event.OnQcQuantityChange -> setState { copy(qcQuantity = event.value) }
            is Event.OnSaveQcQuantity -> saveQcQuantity(event.row)
            is Event.OnShowIsDone -> {
                // Each filter change restarts the list from page 1 with the new value.
                setState { copy(showIsDone = event.show) }
                load()
            }

            Event.OnToggleDiscrepancy -> {
                setState { copy(onlyDiscrepancy = !onlyDiscrepancy) }
                load()
            }

            Event.OnBackPressed -> setEffect { Effect.NavBack }
        }
    }
}
