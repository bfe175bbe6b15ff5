/*
 * Loads a keyword-filtered, paged list of shipping serials and turns screen events into loads or
 * navigation effects. Events go through onEvent to getList, which collects the repository flow on
 * the IO dispatcher and merges each result into state. State shares the page number, the
 * accumulated list and loadingState, and loadingState serves as a lock so that only one load runs
 * at a time.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.data.shipping.getShippingSerials
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingSerialContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Suppress("UNUSED_EXPRESSION")
class ShippingSerialViewModel(
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<ShippingSerialContract.Event, ShippingSerialContract.State, ShippingSerialContract.Effect>() {
    /**
     * Holds the most recent load so that OnSearch can cancel it before starting a new search.
     */
    private var loadJob: Job? = null

    override fun setInitState(): ShippingSerialContract.State = ShippingSerialContract.State()

    init {
        // The warehouse value is copied from prefs into state once, at construction.
        setState {
            copy(
                warehouse = prefs.warehouse,
            )
        }
        viewModelScope.launch {
            // The lockKeyboard flag follows the preference for as long as viewModelScope lives.
            prefs.lockKeyboard.collect { suspend ->
                setSuspendedState { copy(lockKeyboard = suspend) }
            }
        }
    }

    override fun onEvent(event: ShippingSerialContract.Event) {
        when (event) {
            ShippingSerialContract.Event.CloseError -> setState { copy(error = "") }
            ShippingSerialContract.Event.FetchData -> getList()
            ShippingSerialContract.Event.OnNavBack -> setEffect { ShippingSerialContract.Effect.NavBack }
            // Load the next page only when the pages so far came back full (10 rows each)
            ShippingSerialContract.Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(
                reachEnd = true
            )

            ShippingSerialContract.Event.OnRefresh -> getList(loading = Loading.REFRESHING)
            is ShippingSerialContract.Event.OnSearch -> {
                loadJob?.cancel()
                // Forcing NONE after cancelling lets the guard in getList accept the search, which
                // would otherwise be dropped while the cancelled load still reads as in flight.
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(loading = Loading.SEARCHING)
            }

            is ShippingSerialContract.Event.OnShippingClick -> {
                setEffect { ShippingSerialContract.Effect.NavToDetail(event.shipping) }
            }
        }
    }

    private fun getList(loading: Loading = Loading.LOADING, reachEnd: Boolean = false) {
        // Requests arriving while a load is in flight are dropped, not queued. loadingState goes
        // back to NONE only in the catch or collect below, so a refresh or reach-end fired during a
        // load does nothing; a search cancels the load first.
        if (state.loadingState == Loading.NONE) {
            // A reach-end load moves to the next page and appends to the list; for example, page 2
            // with 20 rows becomes page 3. Any other load resets to page 1 and clears the list, so
            // the new results replace the old ones.
            if (reachEnd) setState { copy(page = page + 1) } else setState { copy(page = 1, list = listOf()) }
            setState { copy(loadingState = loading) }
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getShippingSerials(
                    keyword = state.keyword,
                    page = state.page,
                    sort = "CreatedOn",
                    order = "desc"
                ).catch {
                    // If a reach-end load fails, the page is rolled back (a failed page 3 returns
                    // to 2), so the next OnReachEnd asks for the same page again.
                    setSuspendedState {
                        copy(
                            loadingState = Loading.NONE,
                            error = it.message ?: "",
                            page = if (reachEnd) page - 1 else page
                        )
                    }
                }.collect {
                    // The lock is released for every emitted result, before that result is
                    // handled.
                    setSuspendedState { copy(loadingState = Loading.NONE) }

                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message, page = if (reachEnd) page - 1 else page) }
                        is BaseResult.Success -> {
                            // If data or rows is null, nothing is appended, but the page still
                            // counts as loaded. With 10 rows on page 2, the check 20 <= 10 fails,
                            // so paging stops.
                            setSuspendedState { copy(list = list.plus(it.data?.rows?: listOf())) }
                        }

                        // For this result, collecting only clears loadingState.
                        BaseResult.UnAuthorized -> {}
                    }
                }
            }
        }
    }
}
