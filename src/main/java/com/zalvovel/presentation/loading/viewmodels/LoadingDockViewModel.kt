/*
 * Lists the docks with checked items page by page for the saved warehouse, grouped by customer or
 * by consignee according to the selected tab. Every list request goes through load: search, sort
 * and tab changes restart it from page 1, and OnReachEnd appends the next page. Tapping a dock
 * passes the dock and the current tab to the detail screen.
 */
package com.zalvovel.presentation.loading.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.loading.LoadingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.DockTab
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.Effect
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.Event
import com.zalvovel.presentation.loading.contracts.LoadingDockContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Docks with checked items waiting to be loaded, by customer or by consignee.
 */
class LoadingDockViewModel(
    private val repository: LoadingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The running list request, which OnSearch cancels before starting its own.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    /**
     * The next page when append, else page 1 into an empty list; dropped while a load runs.
     */
    private fun load(loading: Loading = Loading.LOADING, append: Boolean = false) {
        // Only one load runs at a time; a call while loadingState is not NONE is dropped.
        if (state.loadingState != Loading.NONE) return
        setState {
            if (append) copy(loadingState = loading, page = page + 1)
            else copy(loadingState = loading, list = emptyList(), page = 1)
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The tab chooses byConsignee, and the warehouse id falls back to 0 when none is
            // saved. An appended page that fails has its page taken back.
            repository.getCheckingGroupByDock(
                keyword = state.keyword,
                warehouseId = prefs.warehouse?.id ?: 0L,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value,
                byConsignee = state.tab == DockTab.Consignee
            ).catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message ?: "", page = if (append) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    // loadingState is cleared just above, so every outcome, UnAuthorized included,
                    // frees load.
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // New docks are appended, and rowCount takes the server's total, or 0
                            // when absent.
                            copy(list = list + result.data?.rows.orEmpty(), rowCount = result.data?.total ?: 0)
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (append) page - 1 else page) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    override fun onEvent(event: Event) {
        // For OnReachEnd: page 1 with 10 docks asks for page 2, while 7 docks means the last page
        // was short and nothing more is loaded.
        when (event) {
            Event.ReloadScreen -> load()
            Event.ClearError -> setState { copy(error = "") }
            // Another page only while every page so far came back full (10 rows).
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) load(append = true)
            Event.OnRefresh -> load(Loading.REFRESHING)
            is Event.OnSearch -> {
                // Cancelling and resetting loadingState to NONE lets the search run rather than
                // being dropped by the guard in load.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            is Event.OnChangeSort -> {
                setState { copy(sort = event.sort, showSortList = false) }
                load()
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSelectTab -> {
                // A new tab changes the grouping, so the list is read again from page 1.
                setState { copy(tab = event.tab) }
                load()
            }

            is Event.OnItemClick -> setEffect { Effect.NavToDockDetail(event.dock, state.tab) }
            Event.OnBackPressed -> setEffect { Effect.NavBack }
        }
    }
}
