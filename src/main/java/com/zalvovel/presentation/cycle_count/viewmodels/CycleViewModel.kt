/*
 * Drives a paged list of cycle-count locations: onEvent updates State and then calls getCycleList,
 * which fetches one page using the keyword, page and sort held in the state. Each event therefore
 * sets those fields before it calls getCycleList. Results are appended to the current list, so
 * events that start a new query first clear the list and reset page to 1. The chosen sort is saved
 * in Prefs and restored in init, and a keyboard-lock flow from Prefs is mirrored into the state.
 */
package com.zalvovel.presentation.cycle_count.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.BaseResult.UnAuthorized
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.addAll
import com.zalvovel.data.cycle_count.CycleRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading.LOADING
import com.zalvovel.presentation.common.utils.Loading.NONE
import com.zalvovel.presentation.common.utils.Loading.REFRESHING
import com.zalvovel.presentation.common.utils.Loading.SEARCHING
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Effect
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Event
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Event.OnBackPressed
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Event.OnRefresh
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.Event.ReloadScreen
import com.zalvovel.presentation.cycle_count.contracts.CycleCountContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CycleViewModel(
    private val repository: CycleRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    private var cycleJob: Job? = null

    private fun getCycleList() {
        // Cancelling the earlier request stops its late rows from being appended after a newer
        // search or refresh has cleared the list.
        cycleJob?.cancel()
        cycleJob = viewModelScope.launch {
            repository.getCycleCountLocations(
                keyword = state.keyword,
                pageIndex = state.page,
                orderBy = state.sort.sort,
                direction = state.sort.order.value
            ).catch {
                setSuspendedState {
                    // On failure the page steps back so the next OnReachedEnd asks for the same
                    // page again; maxOf keeps page 1 at 1 rather than 0.
                    copy(loading = NONE, errorMessage = it.message ?: "", page = maxOf(1, page - 1))
                }
            }.collect {
                setSuspendedState { copy(loading = NONE) }
                when (it) {
                    is BaseResult.Error -> setSuspendedState { copy(errorMessage = it.message, page = maxOf(1, page - 1)) }
                    is BaseResult.Success -> {
                        // The page's rows are added to the list present when the result arrives;
                        // if data is null, total becomes 0.
                        val newList = state.cycleList.addAll(item = it.data?.rows)
                        setSuspendedState { copy(cycleList = newList, total = it.data?.total ?: 0, loading = NONE) }
                    }
                    // An unauthorized result only clears loading, through the update above, and
                    // leaves the list and page unchanged.
                    UnAuthorized -> {}
                }
            }
        }
    }

    override fun setInitState() = State()

    init {
        // If no entry in sortList matches the saved sort and order, the default sort from State()
        // stays in place.
        val sort = state.sortList.find {
            it.sort == prefs.cycleSort && it.order == Order.getFromValue(prefs.cycleOrder)
        }
        sort?.let { setState { copy(sort = it) } }
        setState { copy(warehouse = prefs.warehouse) }
        // This collector runs as long as viewModelScope does and updates suspendedFlag on every
        // lockKeyboard emission.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { copy(suspendedFlag = it) }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.ClearError -> setState { copy(errorMessage = "") }
            is Event.OnChangeSort -> {
                // Saving the sort here lets init restore it the next time this view model is
                // created.
                prefs.cycleSort = event.sort.sort
                prefs.cycleOrder = event.sort.order.value
                setState { copy(cycleList = emptyList(), sort = event.sort, loading = LOADING, page = 1) }
                getCycleList()
            }

            is Event.OnNavToCycleCountDetail -> setEffect {
                Effect.NavToCycleCountDetail(event.item)
            }
            is Event.OnReachedEnd -> {
                // Pages hold 10 items; only request more when the loaded pages are full
                if (state.page * 10 <= state.cycleList.size) {
                    // For example, page 2 with 20 items gives 20 <= 20, so page 3 is requested;
                    // with 17 items the last page came back short and nothing is fetched.
                    setState { copy(loading = LOADING, page = state.page + 1) }
                    getCycleList()
                }
            }

            is Event.OnSearch -> {
                setState { copy(cycleList = emptyList(), loading = SEARCHING, page = 1, keyword = event.keyword) }
                getCycleList()
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.showSortList) }
            OnBackPressed -> setEffect { Effect.NavBack }
            OnRefresh -> {
                setState { copy(cycleList = emptyList(), loading = REFRESHING, page = 1) }
                getCycleList()
            }
            ReloadScreen -> {
                // Unlike OnRefresh, a reload also clears the keyword, so the list returns
                // unfiltered.
                setState { copy(loading = LOADING, page = 1, keyword = "", cycleList = emptyList()) }
                getCycleList()
            }
        }
    }
}
