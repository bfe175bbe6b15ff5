/*
 * Drives a paged list of receiving detail rows for one partner. UI events arrive through onEvent.
 * Loading events go to getList, which sets the page, calls the repository and sends each emitted
 * result to handleListResult. Small State reducers apply every change, and navigation leaves as
 * effects. The state's loadingState gates new requests, so a load must finish, fail or be
 * cancelled by a search before another can start. A keyboard-lock preference is also mirrored into
 * state for as long as the view model lives.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingDetailByPartnerRow
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingPartnerDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CountingDetailByPartnerViewModel(private val repository: ReceivingRepository,
                                       private val prefs: Prefs,
                                       private val receivingRow: ReceivingByPartnerRow) :
    BaseViewModel<CountingPartnerDetailContract.Event, CountingPartnerDetailContract.State, CountingPartnerDetailContract.Effect>() {

    /**
     * Holds the running list load so that OnSearch can cancel it before starting a new one.
     */
    private var loadJob: Job? = null

    init {
        // Seeds the state with the partner row passed in and the stored warehouse before any event
        // is handled.
        setState { initReceivingRow() }
        // Keeps collecting for the lifetime of viewModelScope, so every later change to the lock
        // preference updates state. Inside the coroutine it uses the suspending setter.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard
                .collect { isLock ->
                    setSuspendedState { withLockKeyboard(isLock) }
                }
        }
    }

    /**
     * The page is settled before the request is launched, and the request reads keyword, page and
     * sort from state at launch time. A fresh load clears the list and returns to page 1; a
     * next-page load adds one.
     */
    private fun getList(loading: Loading = Loading.LOADING, isNextPage: Boolean = false) {
        // Only one request runs at a time: while any load is in progress, refresh, fetch and
        // reach-end events are dropped rather than queued; a search cancels the running load first.
        if (state.loadingState == Loading.NONE) {
            setState { withLoading(loading) }
            // The page is raised before the request so the repository asks for the new page. Both
            // failure paths below lower it again.
            if (isNextPage) {
                setState { nextPage() }
            } else {
                setState { resetList() }
            }
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getReceivingDetailByPartner(
                    receivingIDs = receivingRow.receivingIDs,
                    partnerID = receivingRow.partnerID,
                    keyword = state.keyword,
                    page = state.page,
                    sortBy = state.sort.sort,
                    sortType = state.sort.order.value
                )
                    .catch {
                        // Handles only exceptions thrown by the flow. It clears loading so later
                        // events are not dropped, and it rolls back a next-page increment: a
                        // failed request for page 3 leaves page at 2.
                        setSuspendedState {
                            copy(
                                loadingState = Loading.NONE,
                                error = it.message.orEmpty(),
                                page = if (isNextPage) page - 1 else page
                            )
                        }
                    }
                    .collect { result ->
                        handleListResult(result)
                    }
            }
        }
    }

    private suspend fun handleListResult(result: BaseResult<ReceivingDetailByPartnerModel>) {
        // Loading is cleared first for every result, so after an UnAuthorized result the gate in
        // getList opens again with nothing else changed.
        setSuspendedState {
            withLoading(Loading.NONE)
        }
        when (result) {
            is BaseResult.Error -> {
                setSuspendedState { withOnError(result.message) }
            }

            is BaseResult.Success -> {
                // Rows are appended to the list already shown. Null data adds nothing and sets
                // rowCount to 0.
                setSuspendedState { withList(result.data?.rows.orEmpty(), result.data?.total ?: 0) }
                // A count of 0 without the search keyword means the partner has no rows at all, so
                // the screen navigates back. Null data compares as not equal to 0 and stays.
                if (result.data?.dataCountWithoutSearch == 0) {
                    setEffect { backEffect() }
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    override fun onEvent(event: CountingPartnerDetailContract.Event) {
        when (event) {
            is CountingPartnerDetailContract.Event.OnSearch -> {
                // Cancelling the job alone would leave loadingState non-NONE and block getList.
                // Loading is therefore forced to NONE in the same update, and the search then
                // restarts from page 1.
                loadJob?.cancel()
                setState { withSearchQuery(event).withLoading(Loading.NONE) }
                getList(Loading.SEARCHING)
            }

            is CountingPartnerDetailContract.Event.OnSortChange -> {
                // Only records the new sort; nothing reloads until a later fetch, refresh or
                // search reads state.sort.
                setState { withSort(event) }
            }

            CountingPartnerDetailContract.Event.FetchData -> {
                getList()
            }

            is CountingPartnerDetailContract.Event.OnShowSortList -> {
                setState { withShowSortList(event) }
            }

            CountingPartnerDetailContract.Event.CloseError -> {
                setState { clearError() }
            }

            CountingPartnerDetailContract.Event.OnRefresh -> {
                getList(Loading.REFRESHING)
            }

            CountingPartnerDetailContract.Event.OnReachEnd -> {
                // 10 rows per page; load more only when the current pages are full
                if (state.page * 10 <= state.list.size) {
                    // With page 2, 20 rows gives 20 ≤ 20, so page 3 is requested; 15 rows gives 20
                    // > 15, so nothing is loaded.
                    getList(isNextPage = true)
                }
            }

            CountingPartnerDetailContract.Event.OnNavBack -> {
                setEffect { backEffect() }
            }

            is CountingPartnerDetailContract.Event.OnNavDetailCount -> {
                setEffect { navToDetailCount(event) }
            }

            is CountingPartnerDetailContract.Event.OnNavToProductCount -> {
                setEffect { navToProductCount(event) }
            }

            CountingPartnerDetailContract.Event.CloseToast -> {
                setState { clearToast() }
            }
        }
    }

    override fun setInitState(): CountingPartnerDetailContract.State {
        return CountingPartnerDetailContract.State()
    }

    private fun backEffect(): CountingPartnerDetailContract.Effect {
        return CountingPartnerDetailContract.Effect.NavBack
    }

    private fun navToDetailCount(event: CountingPartnerDetailContract.Event): CountingPartnerDetailContract.Effect {
        // The cast holds because onEvent calls this only from the OnNavDetailCount branch.
        return CountingPartnerDetailContract.Effect.NavToDetailCount(
            receiving = (event as CountingPartnerDetailContract.Event.OnNavDetailCount).receiving
        )
    }

    private fun navToProductCount(event: CountingPartnerDetailContract.Event): CountingPartnerDetailContract.Effect {
        return CountingPartnerDetailContract.Effect.NavToProductCount(
            receiving = (event as CountingPartnerDetailContract.Event.OnNavToProductCount).receiving
        )
    }

    private fun CountingPartnerDetailContract.State.withLockKeyboard(isLock: Boolean): CountingPartnerDetailContract.State {
        return copy(
            lockKeyboard = isLock
        )
    }

    private fun CountingPartnerDetailContract.State.clearToast(): CountingPartnerDetailContract.State {
        return copy(
            toast = ""
        )
    }

    private fun CountingPartnerDetailContract.State.withList(list: List<ReceivingDetailByPartnerRow>, total: Int): CountingPartnerDetailContract.State {
        // Appending relies on resetList having emptied the list before a fresh first page.
        return copy(
            list = this.list + list,
            rowCount = total
        )
    }

    private fun CountingPartnerDetailContract.State.clearError(): CountingPartnerDetailContract.State {
        return copy(
            error = ""
        )
    }

    private fun CountingPartnerDetailContract.State.nextPage(): CountingPartnerDetailContract.State {
        return copy(
            page = this.page + 1
        )
    }

    private fun CountingPartnerDetailContract.State.resetList(): CountingPartnerDetailContract.State {
        return copy(
            list = emptyList(),
            page = 1
        )
    }

    private fun CountingPartnerDetailContract.State.withOnError(error: String): CountingPartnerDetailContract.State {
        return copy(
            error = error,
            page = maxOf(1, page - 1)
        )
    }

    private fun CountingPartnerDetailContract.State.initReceivingRow(): CountingPartnerDetailContract.State {
        return copy(
            master = this@CountingDetailByPartnerViewModel.receivingRow,
            warehouse = prefs.warehouse
        )
    }

    private fun CountingPartnerDetailContract.State.withLoading(loading: Loading): CountingPartnerDetailContract.State {
        return copy(
            loadingState = loading
        )
    }

    private fun CountingPartnerDetailContract.State.withSearchQuery(event: CountingPartnerDetailContract.Event): CountingPartnerDetailContract.State {
        return copy(
            keyword = (event as CountingPartnerDetailContract.Event.OnSearch).keyword
        )
    }

    private fun CountingPartnerDetailContract.State.withSort(event: CountingPartnerDetailContract.Event): CountingPartnerDetailContract.State {
        return copy(
            sort = (event as CountingPartnerDetailContract.Event.OnSortChange).sort
        )
    }

    private fun CountingPartnerDetailContract.State.withShowSortList(event: CountingPartnerDetailContract.Event): CountingPartnerDetailContract.State {
        return copy(
            showSortList = (event as CountingPartnerDetailContract.Event.OnShowSortList).show
        )
    }
}
