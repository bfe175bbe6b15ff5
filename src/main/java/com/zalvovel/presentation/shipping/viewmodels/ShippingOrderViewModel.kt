/*
 * Drives a paged list of shipping orders for the warehouse saved in prefs, with keyword search, a
 * chosen sort and a dialog that adds an order by reference number. Each load goes through load(),
 * which drops calls while loadingState is busy. It keeps its coroutine in loadJob so a search can
 * cancel it and start at once. Clicking a row emits a navigation effect carrying the row's
 * reference number and store code. A successful add closes the dialog and reloads from page 1.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingOrderContract.Effect
import com.zalvovel.presentation.shipping.contracts.ShippingOrderContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingOrderContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * LPP shipping orders: a paged list with search and sort, and adding an order by its reference
 * number.
 */
class ShippingOrderViewModel(
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds only the latest load, so a search can stop it.
     */
    private var loadJob: Job? = null

    init {
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState(): State = State()

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> load()
            Event.Refresh -> load(Loading.REFRESHING)
            // Pages hold 10 rows; with page 2 and 15 rows the last page was short and nothing loads.
            Event.ReachEnd -> if (state.page * 10 <= state.list.size) load(appendPage = true)
            is Event.Search -> {
                // The cancelled load may never reach the step that clears loadingState. Resetting
                // the flag here lets the guard in load() pass the search.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnShowAdd -> setState { copy(showAdd = event.show, referenceNumber = TextFieldValue()) }
            Event.CloseError -> setState { copy(error = "") }
            is Event.OnReferenceChange -> setState { copy(referenceNumber = event.reference) }
            // Orders without a reference number or a store code are ignored.
            is Event.OnItemClick -> {
                val reference = event.row.referenceNumber
                val store = event.row.storeCode
                if (reference != null && store != null) setEffect { Effect.NavToDetail(reference, store) }
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                // If a load is running, load() returns and the new sort takes effect only on the
                // next load.
                setState { copy(sort = event.sort, showSortList = false) }
                load()
            }

            Event.OnAdd -> add()
        }
    }

    /**
     * A full load restarts at page 1 with an empty list; appendPage asks for the next page. A call
     * made while a load runs does nothing.
     */
    private fun load(loading: Loading = Loading.LOADING, appendPage: Boolean = false) {
        if (state.loadingState != Loading.NONE) return
        if (appendPage) setState { copy(page = page + 1) } else setState { copy(list = emptyList(), page = 1) }
        setState { copy(loadingState = loading) }
        // The job is kept so a later search can cancel this request.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // With no warehouse saved, warehouseId is 0. With no sort chosen, sort and order are
            // sent as empty strings.
            repository.getShippingOrders(
                keyword = state.keyword,
                warehouseId = prefs.warehouse?.id ?: 0L,
                page = state.page,
                sort = state.sort?.sort ?: "",
                order = state.sort?.order?.value ?: ""
            ).catch { e ->
                setSuspendedState {
                    // A failed append undoes its page step. For example, page 3 goes back to 2, so
                    // the next ReachEnd asks for page 3 again.
                    copy(loadingState = Loading.NONE, error = e.message ?: "", page = if (appendPage) page - 1 else page)
                }
            }
                .collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // rowCount comes from the server's total, not from the list size. A
                            // null body adds no rows and sets it to 0.
                            copy(list = list + (result.data?.rows ?: emptyList()), rowCount = result.data?.total ?: 0)
                        }

                        is BaseResult.Error -> setSuspendedState {
                            // Same rollback as the catch above, for an error the repository
                            // reports instead of throws.
                            copy(error = result.message, page = if (appendPage) page - 1 else page)
                        }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun add() {
        val reference = state.referenceNumber.text.trim()
        // A blank reference is ignored and no error is shown.
        if (reference.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.addShippingOrder(reference, prefs.warehouse?.id ?: 0L)
                .catch { e -> setSuspendedState { copy(error = e.message ?: "") } }
                .collect { result ->
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            // Only a successful add closes the dialog and clears the field. A
                            // refusal keeps both so the user can correct the entry.
                            setSuspendedState { copy(showAdd = false, referenceNumber = TextFieldValue()) }
                            load()
                        } else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }
}
