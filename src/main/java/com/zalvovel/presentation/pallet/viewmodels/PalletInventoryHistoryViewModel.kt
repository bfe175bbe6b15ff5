/*
 * Loads and pages the history rows of one pallet inventory record for a screen. onEvent turns
 * fetch, refresh, search and scroll-end events into getList calls. getList records the loading
 * flag and page in state, collects the repository flow on the IO dispatcher, and appends each
 * successful page. Keyword, sort and page are read from state when the request is built, so they
 * must be set before getList runs.
 */
package com.zalvovel.presentation.pallet.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.pallet.PalletRepository
import com.zalvovel.data.pallet.model.PalletInventoryRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.pallet.contracts.PalletInventoryHistoryContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PalletInventoryHistoryViewModel(
    private val repository: PalletRepository,
    private val prefs: Prefs,
    private val inventory: PalletInventoryRow
) : BaseViewModel<PalletInventoryHistoryContract.Event, PalletInventoryHistoryContract.State, PalletInventoryHistoryContract.Effect>() {

    /**
     * Holds the latest fetch so a search can cancel it; each getList that passes its guard
     * overwrites it.
     */
    private var loadJob: Job? = null

    init {
        // Seeds the state with the record passed in and the warehouse read from prefs at
        // construction.
        setState {
            copy(
                palletInventory = this@PalletInventoryHistoryViewModel.inventory,
                warehouse = prefs.warehouse
            )
        }

        viewModelScope.launch {
            // Keeps lockKeyboard in step with the preference for as long as the ViewModel lives.
            prefs.lockKeyboard.collect {
                setSuspendedState { copy(lockKeyboard = it) }
            }
        }

    }

    /**
     * loading picks which indicator shows; loadMore true fetches the next page, false starts over
     * from page 1 with an empty list.
     */
    private fun getList(
        loading: Loading = Loading.LOADING, loadMore: Boolean = false
    ) {
        // A request already in flight blocks a new one, so scroll and refresh cannot overlap (a
        // search cancels the request in flight first); the flag clears on the first emission or
        // on error.
        if (state.loadingState == Loading.NONE) {
            setState {
                copy(loadingState = loading)
            }

            // The page is advanced before the request so state.page inside the coroutine is the
            // page being asked for.
            if (loadMore) {
                setState {
                    copy(page = this.page + 1)
                }
            } else {
                setState {
                    copy(
                        list = listOf(),
                        page = 1
                    )
                }
            }

            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.palletInventoryHistory(
                    state.keyword, inventory.palletInventoryID, page = state.page, state.sort.sort, state.sort.order.value
                ).catch {
                    // A thrown failure undoes the page increment, e.g. page 3 back to 2, so the
                    // next scroll-end asks for page 3 again.
                    setSuspendedState {
                        copy(
                            loadingState = Loading.NONE,
                            page = if (loadMore) page - 1 else page,
                            error = it.message ?: ""
                        )
                    }
                }.collect {
                    // Any emission ends loading, so the guard in getList lets the next request
                    // through.
                    setSuspendedState {
                        copy(loadingState = Loading.NONE)
                    }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message, page = if (loadMore) page - 1 else page) }
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended to a copy of the list; a null body adds nothing
                            // and sets rowCount to 0.
                            copy(
                                list = list.toMutableList()
                                    .apply { this.addAll(it.data?.rows ?: listOf()) }.toList(),
                                rowCount = it.data?.total ?: 0
                            )
                        }

                        BaseResult.UnAuthorized -> {

                        }
                    }

                }
            }
        }
    }

    override fun onEvent(event: PalletInventoryHistoryContract.Event) {
        when (event) {
            PalletInventoryHistoryContract.Event.CloseError -> setState { copy(error = "") }
            PalletInventoryHistoryContract.Event.FetchData -> getList()
            PalletInventoryHistoryContract.Event.OnNavBack -> setEffect {
                PalletInventoryHistoryContract.Effect.NavBack
            }
            PalletInventoryHistoryContract.Event.OnReachEnd -> {
                // Pages hold 10 rows; only load more when the loaded pages are full
                if (state.page * 10 <= state.list.size) {
                    getList(loadMore = true)
                }
            }
            is PalletInventoryHistoryContract.Event.OnSearch -> {
                loadJob?.cancel()
                // Resetting loadingState to NONE lets the guard in getList pass even though the
                // cancelled request never cleared it.
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is PalletInventoryHistoryContract.Event.OnShowSortList -> {
                setState { copy(showSortList = event.show) }
            }
            is PalletInventoryHistoryContract.Event.OnSortChange -> {
                // Only stores the sort; the next getList call sends it.
                setState { copy(sort = event.sort) }
            }
            // Like FetchData, this restarts from page 1 with an empty list.
            PalletInventoryHistoryContract.Event.Refresh -> getList(Loading.REFRESHING)
        }
    }

    override fun setInitState(): PalletInventoryHistoryContract.State = PalletInventoryHistoryContract.State()

}
