/*
 * Drives a paged list of grouped putaway rows: screen events become state changes or navigation
 * effects, and reloads fetch rows from the repository. At startup the saved sort is restored, the
 * warehouse is copied from prefs, and the keyboard-lock flag is mirrored into the suspended field.
 * Each reloading event first resets state with setState and then calls getPutawayList with the
 * keyword, page and sort. getPutawayList cancels the previous fetch. Because successful results
 * are appended to puts, every page-1 reset must clear puts first. Failures step the page back by
 * one.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.putaway.PutawayRepository
import com.zalvovel.data.putaway.model.PutawayListGroupedModel
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Effect
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.ClearError
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnBackPressed
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnChangeSort
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnNavToPutawayDetail
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnReachedEnd
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnRefresh
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnSearch
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.OnShowSortList
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.Event.ReloadScreen
import com.zalvovel.presentation.manual_putaway.contracts.PutawayContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PutawayViewModel(
    private val repository: PutawayRepository,
    private val prefs: Prefs,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds the running fetch, so that a newer request can cancel it before a stale response
     * appends its rows.
     */
    private var fetchJob: Job? = null

    init {
        // The saved sort and the saved order must both match one entry of the initial sortList; if
        // nothing matches, the default sort from State stays.
        val sortItem = state.sortList.find {
            it.sort == prefs.putawaySort && it.order == Order.getFromValue(prefs.putawayOrder)
        }

        sortItem?.let {
            setState { withSortItem(it, this) }
        }
        setState {
            copy(warehouse = prefs.warehouse)
        }

        // Collects lockKeyboard for as long as viewModelScope lives, so every later change of the
        // flag updates suspended, not just the first value.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState {
                    withFlag(it, this)
                }
            }
        }
    }

    private fun getPutawayList(keyword: String, page: Int = 1, sort: SortItem) {
        fetchJob?.cancel()
        // Only the job launched here is kept; cancelling first means two quick searches never
        // interleave their rows.
        fetchJob = viewModelScope.launch {
            // Reads the warehouse id when each fetch starts, so prefs.warehouse must already be
            // set by then.
            repository.getPutawayListGrouped(
                keyword, prefs.warehouse!!.id, page, sort.sort, sort.order.value
            ).catch { e ->
                setSuspendedState {
                    // Thrown exceptions end loading, store the message (empty if it is null) and
                    // step the page back; for example page 3 becomes 2, so the next OnReachedEnd
                    // asks for page 3 again, while page 1 stays 1.
                    withError(e, this)
                }
            }.collect { result: BaseResult<PutawayListGroupedModel> ->
                setSuspendedState {
                    // Loading is cleared for every emitted result, including UnAuthorized, before
                    // the result itself is handled.
                    withLoadingDone(this)
                }
                when (result) {
                    is BaseResult.Success -> {
                        setSuspendedState {
                            mergeRows(result, this)
                        }
                    }
                    is BaseResult.Error -> {
                        setSuspendedState {
                            // An Error result stores its message and steps the page back like a
                            // thrown exception does, but loading was already cleared above.
                            withErrorResult(result, this)
                        }
                    }
                    // UnAuthorized leaves rows, error and page untouched.
                    BaseResult.UnAuthorized -> {}
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ClearError -> setState {
                clearKeywordState(this)
            }
            is OnChangeSort -> {
                prefs.putawaySort = event.sort.sort
                prefs.putawayOrder = event.sort.order.value

                setState {
                    applySortState(event, this)
                }
                // The sort comes from the event itself, and applySortState has already put the
                // page back to 1.
                getPutawayList(state.keyword, state.page, event.sort)
            }
            is OnNavToPutawayDetail -> setEffect {
                toPutawayDetailEffect(event)
            }
            is OnShowSortList -> setState {
                withSortListVisible(event, this)
            }
            is OnBackPressed -> setEffect {
                navBackEffect()
            }
            is ReloadScreen -> {
                setState {
                    startLoadingState(this)
                }
                getPutawayList(state.keyword, state.page, state.sort)
            }

            is OnReachedEnd -> {
                // Only load the next page when the loaded rows fill every page so far (10 per page)
                if (state.page * 10 <= state.puts.size) {
                    // For example, on page 2 with 20 rows, 2*10 <= 20, so page 3 is requested;
                    // with 15 rows the last page came back short and nothing is fetched.
                    setState {
                        nextPageState(this@PutawayViewModel, this)
                    }

                    getPutawayList(state.keyword, state.page, state.sort)
                }
            }
            is OnSearch -> {
                setState {
                    withSearchKeyword(event, this)
                }

                getPutawayList(state.keyword, state.page, state.sort)
            }
            is OnRefresh -> {
                setState {
                    startRefreshState(this)
                }

                getPutawayList(state.keyword, state.page, state.sort)
            }
        }
    }

    override fun setInitState() = State()

    private fun State.withSortItem(item: SortItem, state: State) = state.copy(
        sort = item
    )

    /**
     * The page is taken from model.state, the view model's current state, not from the state
     * parameter.
     */
    private fun State.nextPageState(
        model: PutawayViewModel, state: State
    ) = state.copy(
        loading = Loading.LOADING, page = model.state.page + 1
    )

    /**
     * Only called from the OnChangeSort branch, so the cast holds. Existing rows are dropped
     * because results are appended.
     */
    private fun applySortState(
        event: Event, state: State
    ) = state.copy(
        puts = listOf(),
        loading = Loading.LOADING,
        sort = (event as OnChangeSort).sort,
        page = 1
    )

    private fun clearKeywordState(
        state: State
    ) = state.copy(
        error = ""
    )

    private fun withSearchKeyword(
        event: Event, state: State
    ): State {
        // Only called from the OnSearch branch, so this cast holds.
        val keywordEvent = event as OnSearch

        return state.copy(
            puts = listOf(),
            keyword = keywordEvent.keyword,
            loading = Loading.SEARCHING,
            page = 1
        )
    }

    private fun toPutawayDetailEffect(
        event: Event
    ): Effect {
        val e = event as OnNavToPutawayDetail
        return Effect.NavToPutawayDetail(e.readyToPutRow, false)
    }

    private fun navBackEffect() = Effect.NavBack

    /**
     * Unlike a refresh, a reload also clears the keyword, so the fetch that follows is unfiltered.
     */
    private fun startLoadingState(state: State) = state.copy(
        puts = listOf(),
        keyword = "",
        loading = Loading.LOADING,
        page = 1
    )

    /**
     * Keeps the keyword and sort and only restarts from page 1 with the REFRESHING indicator.
     */
    private fun startRefreshState(state: State) = state.copy(
        puts = listOf(),
        loading = Loading.REFRESHING,
        page = 1
    )

    /**
     * Only called from the OnShowSortList branch, which makes the cast safe to perform.
     */
    private fun withSortListVisible(
        event: Event, state: State
    ) = state.copy(
        showSortList = (event as OnShowSortList).showSortList
    )

    private fun State.withFlag(
        flag: Boolean, state: State
    ) = state.copy(
        suspended = flag
    )

    private fun State.withError(e: Throwable, state: State) = state.copy(
        loading = Loading.NONE, error = e.message ?: "", page = maxOf(1, state.page - 1)
    )

    private fun State.withLoadingDone(state: State) = state.copy(
        loading = Loading.NONE,
    )

    private fun State.withErrorResult(
        result: BaseResult<PutawayListGroupedModel>, state: State
    ) = state.copy(
        error = (result as BaseResult.Error<*>).message, page = maxOf(1, state.page - 1)
    )

    /**
     * Appends rather than replaces. A null data or rows adds nothing, and total falls back to 0
     * when data is null.
     */
    private fun State.mergeRows(
        result: BaseResult<PutawayListGroupedModel>, state: State
    ) = state.copy(
        puts = state.puts.plus((result as BaseResult.Success).data?.rows ?: listOf()),
        loading = Loading.NONE,
        total = result.data?.total ?: 0
    )
}
