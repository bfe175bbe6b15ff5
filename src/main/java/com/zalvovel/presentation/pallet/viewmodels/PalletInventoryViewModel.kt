/*
 * Drives a paged, searchable pallet inventory list. onEvent turns user events into state changes,
 * navigation effects or calls to getList. getList requests one page from the repository on the IO
 * dispatcher and appends the collected rows to state. Keyword, page, sort, list and loading state
 * all live in the shared state, so getList sets the page before reading it for the request. At
 * creation the warehouse is read once from prefs, and the keyboard lock setting is mirrored into
 * state for the view model's lifetime.
 */
package com.zalvovel.presentation.pallet.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.pallet.PalletRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.pallet.contracts.PalletInventoryContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PalletInventoryViewModel(
    private val repository: PalletRepository,
    private val prefs: Prefs,
) :
    BaseViewModel<PalletInventoryContract.Event, PalletInventoryContract.State, PalletInventoryContract.Effect>() {
    /**
     * Handle of the running fetch, kept so a search can cancel it before starting its own.
     */
    private var loadJob: Job? = null

    override fun setInitState() = PalletInventoryContract.State()

    private fun getList(loading: Loading = Loading.LOADING, isPaging: Boolean = false) {
        // Only one request runs at a time; a fetch, refresh or page request made while loading is
        // dropped, not queued, and a search cancels the running request first.
        if (state.loadingState == Loading.NONE) {
            // Setting a loading state first makes the NONE check reject further requests until
            // this one ends.
            setState { copy(loadingState = loading) }
            if (isPaging) {
                setState { copy(page = page + 1) }
            } else {
                // A non-paging load restarts at page 1 and clears the list, because results are
                // appended to it below.
                setState { copy(page = 1, list = emptyList()) }
            }
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.palletInventory(state.keyword, state.page, state.sort.sort, state.sort.order.value)
                    .catch {
                        // A failed page request rolls the page back, so the next end-of-list event
                        // asks for the same page again.
                        setSuspendedState { copy(loadingState = Loading.NONE, error = it.message.orEmpty(), page = if (isPaging) page - 1 else page) }
                    }.collect { data ->
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        when (data) {
                            is BaseResult.Error -> setSuspendedState { copy(error = data.message, page = if (isPaging) page - 1 else page) }
                            is BaseResult.Success -> {
                                // A missing body counts as zero rows and a total of 0.
                                val rows = data.data?.rows.orEmpty()
                                setSuspendedState {
                                    copy(
                                        list = list + rows,
                                        rowCount = data.data?.total ?: 0
                                    )
                                }
                            }

                            // An unauthorized result only clears the loading state set above.
                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    override fun onEvent(event: PalletInventoryContract.Event) {
        when (event) {
            PalletInventoryContract.Event.CloseError -> setState { copy(error = "") }
            PalletInventoryContract.Event.FetchData -> getList()
            PalletInventoryContract.Event.OnNavBack -> setEffect { PalletInventoryContract.Effect.NavBack }
            PalletInventoryContract.Event.OnReachEnd -> {
                // Load the next page only when the current pages (10 rows each) are full
                if ((state.page * 10) <= state.list.size) {
                    // On page 2, 20 rows request page 3, while 15 rows mean the last page came
                    // back short, so nothing is requested.
                    getList(isPaging = true)
                }
            }

            is PalletInventoryContract.Event.OnSearch -> {
                loadJob?.cancel()
                // The cancelled request never clears its loading state, so resetting it to NONE
                // lets getList pass its check.
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }

            is PalletInventoryContract.Event.OnShowSortList -> setState {
                copy(
                    showSortList = event.show
                )
            }

            is PalletInventoryContract.Event.OnSortChange -> setState { copy(sort = event.sort) }

            // A refresh goes through the same check, so it is dropped while another load runs.
            PalletInventoryContract.Event.Refresh -> getList(Loading.REFRESHING)
            is PalletInventoryContract.Event.OnNavToHistory -> setEffect {
                PalletInventoryContract.Effect.NavToHistory(
                    event.row
                )
            }
        }
    }

    init {
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch {
            prefs.lockKeyboard.collect { result ->
                setSuspendedState { copy(lockKeyboard = result) }
            }
        }
    }
}
