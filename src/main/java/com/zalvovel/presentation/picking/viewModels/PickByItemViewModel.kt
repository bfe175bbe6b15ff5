/*
 * Drives a paged picking list fetched by product. UI events enter through onEvent, which either
 * updates state, emits a navigation effect or calls getList to load a page from the repository.
 * getList and the search path share loadingState, page, list and loadJob, and loadJob lets a
 * search cancel a fetch already in flight. The warehouse is copied from prefs once at
 * construction, while the keyboard lock flag follows a prefs flow for as long as the view model
 * lives.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickByItemContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PickByItemViewModel (private val prefs: Prefs,
    private val repository: PickingRepository): BaseViewModel<PickByItemContract.Event, PickByItemContract.State, PickByItemContract.Effect>() {
    /**
     * Holds the coroutine of the latest fetch; only OnSearch cancels it.
     */
    private var loadJob: Job? = null

    init {
        setState { copy(warehouse = prefs.warehouse) }
        // Collects lockKeyboard until viewModelScope is cancelled, so every new prefs value is
        // pushed into state.
        viewModelScope.launch(Dispatchers.Main) {
            prefs.lockKeyboard.collect { data ->
                setSuspendedState { copy(lockKeyboard = data) }
            }
        }
    }
    private fun getList(loading: Loading = Loading.LOADING, isReachEnd: Boolean = false) {
        // Only one fetch runs at a time: a Refresh or ReachEnd arriving while loadingState is not
        // NONE is dropped, not queued; a Search cancels the running fetch first.
        if (state.loadingState == Loading.NONE) {
            setState { copy(loadingState = loading) }
            if (isReachEnd) {
                // The page is bumped before launching because the request reads state.page; e.g.
                // page 2 with 20 rows fetches page 3, and an error or exception rolls it back to
                // 2.
                setState { copy(page = page + 1) }
            } else {
                // A non-paging fetch restarts from page 1 with an empty list so new rows are not
                // appended to stale results.
                setState { copy(list = emptyList(), page = 1) }
            }
            loadJob = viewModelScope.launch(Dispatchers.Main) {
                // Keyword and page are read from state when the coroutine runs, after the updates
                // above.
                repository.pickingListByProduct(state.keyword, state.page, "CreatedOn", "desc")
                    .catch { e ->
                        setSuspendedState { copy(loadingState = Loading.NONE, error = e.message ?: "", page = if (isReachEnd) page - 1 else page) }
                    }
                    .collect { result ->
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        when (result) {
                            is BaseResult.Error -> {
                                // loadingState was already reset to NONE above for every result,
                                // so only the message and the page rollback are set here.
                                setSuspendedState { copy(error = result.message, page = if (isReachEnd) page - 1 else page) }
                            }
                            is BaseResult.Success -> {
                                val data = result.data
                                // Rows are appended, so each ReachEnd grows the list; rowCount
                                // takes the server total, or 0 when data is null.
                                setSuspendedState {
                                    copy(
                                        list = list + (data?.rows ?: emptyList()),
                                        rowCount = data?.total ?: 0
                                    )
                                }
                            }
                            // UnAuthorized changes nothing beyond the loadingState reset above.
                            BaseResult.UnAuthorized -> {}
                        }
                    }
            }
        }

    }
    override fun setInitState(): PickByItemContract.State {
        return PickByItemContract.State()
    }
    override fun onEvent(event: PickByItemContract.Event) {
        when (event) {
            PickByItemContract.Event.Refresh -> {
                getList(Loading.REFRESHING)
            }
            is PickByItemContract.Event.OnChangeSort -> {
                // Only stores the chosen sort; no fetch is started.
                setState { copy(sort = event.sort) }
            }
            PickByItemContract.Event.CloseError -> {
                setState { copy(error = "") }
            }
            is PickByItemContract.Event.OnNavToDetail ->{
                setEffect { PickByItemContract.Effect.NavToDetail(event.item) }
            }
            PickByItemContract.Event.ReachEnd -> {
                // Pages hold 10 rows; only fetch more when every loaded page was full
                if (state.page * 10 <= state.list.size) {
                    getList(isReachEnd = true)
                }
            }
            is PickByItemContract.Event.ShowSortList -> {
                setState { copy(showSortList = event.show) }
            }
            PickByItemContract.Event.FetchData -> {
                getList()
            }

            PickByItemContract.Event.OnNavBack -> {
                setEffect { PickByItemContract.Effect.NavBack }
            }
            is PickByItemContract.Event.OnSearch -> {
                // Cancelling the job and forcing loadingState to NONE lets getList pass its guard
                // even while an earlier fetch is still running.
                loadJob?.cancel()
                setState {
                    copy(
                        keyword = event.keyword,
                        loadingState = Loading.NONE
                    )
                }
                getList(Loading.SEARCHING)
            }
        }
    }
}
