/*
 * Drives the replenishment screen. It shows a paged, filterable and sortable list of rows, and
 * offers a form that moves a quantity of the selected row to a destination location. User events
 * change State through setState, while every request runs on the IO dispatcher and reports back
 * through setSuspendedState. getList resets or advances the page before it launches, and it keeps
 * loadJob so that a search can cancel a running load. loadingState also acts as the guard that
 * drops overlapping loads. Typed destination text goes to getLocations. save validates the form,
 * sends it, and on success clears the selection and reloads page 1.
 */
package com.zalvovel.presentation.replenishment.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.withEnglishDigits
import com.zalvovel.data.replenishment.ReplenishmentRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.replenishment.contracts.ReplenishmentContract.Effect
import com.zalvovel.presentation.replenishment.contracts.ReplenishmentContract.Event
import com.zalvovel.presentation.replenishment.contracts.ReplenishmentContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Replenishment, after the shipped form's rules: a location-based warehouse needs a destination
 * location; the quantity must be given and above zero; one save at a time.
 */
class ReplenishmentViewModel(
    private val repository: ReplenishmentRepository,
    private val prefs: Prefs,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds only the running list load, so that OnSearch can cancel it. Location lookups and saves
     * are not tracked here.
     */
    private var loadJob: Job? = null

    init {
        // The warehouse is read from prefs once, at creation. Its id scopes location lookups, and
        // its locationBase flag decides whether save requires a destination.
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            // This collection keeps lockKeyboard in step with the preference for as long as
            // viewModelScope lives.
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState() = State()

    /** Page 1 again (rows cleared) or the next page; dropped while a load runs. */
    private fun getList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        // Any loadingState other than NONE means a load is in flight. Refresh, scroll and sort
        // requests made meanwhile are ignored, not queued.
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }
        // The page is changed before launching because the request reads state.page. A fresh load
        // also empties the list, because results are appended to it.
        if (nextPage) setState { copy(page = page + 1) } else setState { copy(page = 1, list = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Every filter and the sort are read from state at launch, so edits made after this
            // point apply only to the next load.
            repository.getReplenishmentList(
                state.locationKeyword, state.productCodeKeyword, state.keyword, state.aisle,
                state.page, state.sort.sort, state.sort.order.value
            ).catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message.orEmpty(), page = if (nextPage) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    // When an Error arrives or an exception is caught during a next-page load,
                    // page is stepped back by one so the next reach-end asks for the same page
                    // again. For example, a failure on page 3 returns page to 2.
                    when (result) {
                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (nextPage) page - 1 else page) }
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended rather than replaced, and page 1 starts from the
                            // list emptied before launch. A missing total counts as 0.
                            copy(list = list + result.data?.rows.orEmpty(), total = result.data?.total ?: 0)
                        }
                        // UnAuthorized changes nothing beyond the loadingState reset made just
                        // above.
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnRefresh -> getList(Loading.REFRESHING)
            // Pages hold 10 rows; another page only follows a full one.
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(nextPage = true)
            // Scanned values may end with a line break; it is dropped.
            is Event.OnLocationKeywordChange -> setState { copy(locationKeyword = event.keyword.replace("\n", "")) }
            is Event.OnProductCodeKeywordChange -> setState { copy(productCodeKeyword = event.keyword.replace("\n", "")) }
            is Event.OnKeywordChange -> setState { copy(keyword = event.keyword.replace("\n", "")) }
            is Event.OnAisleChange -> setState { copy(aisle = event.aisle.replace("\n", "")) }
            // Cancelling the load leaves loadingState as it was, so it is reset by hand. Without
            // that reset, the guard in getList would drop this search.
            Event.OnSearch -> {
                loadJob?.cancel()
                setState { copy(loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // After the sort list closes, the list reloads from page 1 so that rows follow the
                // new order.
                setState { copy(sort = event.sort, showSortList = false) }
                getList()
            }
            is Event.OnSelect -> setState {
                // Choosing a row clears the whole move form, so a quantity or destination entered
                // for another row never carries over.
                copy(
                    selected = event.row, quantity = TextFieldValue(), selectedLocation = null,
                    locationSearch = TextFieldValue(), locations = emptyList(),
                )
            }
            is Event.OnLocationSearch -> {
                // Each change opens the destination list and launches a new lookup with the
                // trimmed text. locations then holds whatever the lookup that reports last
                // returned.
                setState { copy(locationSearch = event.text, showDestinationList = true) }
                getLocations(event.text.text.trim())
            }
            is Event.OnShowDestinationList -> setState { copy(showDestinationList = event.show) }
            is Event.OnSelectLocation -> setState {
                // The search field is refilled with the chosen location's code, so the field shows
                // the selection.
                copy(selectedLocation = event.location, showDestinationList = false, locationSearch = TextFieldValue(event.location.locationCode))
            }
            is Event.OnQuantityChange -> setState { copy(quantity = event.quantity) }
            Event.OnSave -> save()
            Event.ClearError -> setState { copy(error = "") }
            Event.CloseToast -> setState { copy(toast = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
        }
    }

    /**
     * Looks up locations matching keyword within the current warehouse; with no warehouse, a null
     * id is sent. A failure sets error and leaves the previous locations in place.
     */
    private fun getLocations(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLocations(keyword, state.warehouse?.id)
                .catch { setSuspendedState { copy(error = it.message.orEmpty()) } }
                .collect { result ->
                    when (result) {
                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        is BaseResult.Success -> setSuspendedState { copy(locations = result.data?.rows.orEmpty()) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun save() {
        // With no selected row there is nothing to move, so the method returns without a message.
        val row = state.selected ?: return
        // After withEnglishDigits, the text must parse as a Double. Text such as "abc" or "1,5"
        // yields null.
        val quantity = state.quantity.text.withEnglishDigits().toDoubleOrNull()
        when {
            // The checks run in order and only the first failure is reported. Destination comes
            // first and applies only to location-based warehouses, then a missing quantity, then a
            // non-positive one. For example, "0" fails the third check.
            state.warehouse?.locationBase == true && state.selectedLocation == null ->
                setState { copy(error = "Destination location is not selected") }
            quantity == null -> setState { copy(error = "Quantity is required") }
            quantity <= 0.0 -> setState { copy(error = "Quantity must be greater then zero") }
            // Once validation has passed, a save already in flight turns further taps into no-ops.
            state.saving -> Unit
            else -> {
                // saving is set before launching so that a second tap hits the branch above. It is
                // cleared on a result or on an exception.
                setState { copy(saving = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    // The destination code is null when no location is selected, which the checks
                    // above allow only for warehouses that are not location-based.
                    repository.replenish(row.locationInventoryID, state.selectedLocation?.locationCode, quantity)
                        .catch { setSuspendedState { copy(saving = false, error = it.message.orEmpty()) } }
                        .collect { result ->
                            setSuspendedState { copy(saving = false) }
                            when (result) {
                                is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                                is BaseResult.Success -> if (result.data?.isSucceed == true) {
                                    // A Success whose body reports isSucceed closes the form,
                                    // shows the server message or a default toast, and reloads
                                    // page 1. That reload still passes through getList's in-flight
                                    // guard.
                                    setSuspendedState {
                                        copy(selected = null, toast = result.data.message ?: "Saved Successfully")
                                    }
                                    getList()
                                } else setSuspendedState {
                                    // Otherwise the server's message becomes the error, falling
                                    // back to the first entry of messages when message is null.
                                    copy(error = result.data?.message ?: result.data?.messages?.firstOrNull().orEmpty())
                                }
                                BaseResult.UnAuthorized -> Unit
                            }
                        }
                }
            }
        }
    }
}
