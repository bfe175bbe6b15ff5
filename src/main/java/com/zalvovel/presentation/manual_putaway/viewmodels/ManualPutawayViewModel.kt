/*
 * Drives a screen that lists putaway rows for one receipt. Events from the view arrive in onEvent,
 * which first rewrites the shared state, resetting the page and the list for search, sort, reload
 * and fetch. It then calls getPutaways with the keyword, page and sort read back from that state.
 * getPutaways runs one repository request at a time on the IO dispatcher and folds the results
 * back into state, either appending rows or recording an error. The init block restores a saved
 * sort when one matches, seeds the putaway and warehouse, and keeps lockKeyboard in step with the
 * preference flow.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.manual_putaway.ManualPutawayRepository
import com.zalvovel.data.manual_putaway.models.ManualPutawayModel
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ManualPutawayViewModel(
    private val repository: ManualPutawayRepository,
    private val putaway: PutawayListGroupedRow,
    private val prefs: Prefs
) :
    BaseViewModel<ManualPutawayContract.Event, ManualPutawayContract.State, ManualPutawayContract.Effect>() {

    /**
     * The request now running, kept so that a new request cancels it and rows from an outdated
     * query are not appended after the list has been reset.
     */
    private var fetchJob: Job? = null

    init {

        // Both the stored sort key and the stored order must match one entry; when none does,
        // selectedSort keeps the value from setInitState.
        val selectedSort = state.sortList.firstOrNull {
            it.sort == prefs.manualPutawaySort && it.order == Order.getFromValue(prefs.manualPutawayOrder)
        }

        selectedSort?.let {
            setState {
                applySelectedSort(
                    selectedSort,
                    state = this
                )
            }
        }

        setState {
            applyPutawayAndWarehouse(
                state = this
            )
        }

        // Collects for the life of viewModelScope, so every later change to the lockKeyboard
        // preference reaches the state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { applyLockKeyboard(it, this) }
            }

        }
    }

    private fun applyPutawayAndWarehouse(state: ManualPutawayContract.State): ManualPutawayContract.State =
        state.copy(
            putaway = putaway,
            warehouse = prefs.warehouse,
        )

    private fun applySelectedSort(
        sort: SortItem,
        state: ManualPutawayContract.State
    ): ManualPutawayContract.State =
        state.copy(selectedSort = sort)

    private fun applyLockKeyboard(
        show: Boolean,
        state: ManualPutawayContract.State
    ): ManualPutawayContract.State = state.copy(lockKeyboard = show)

    /**
     * Steps the page back by one, never below 1, so the next OnReachEnd asks for the failed page
     * again; page 3 becomes 2, page 1 stays 1.
     */
    private fun applyErrorState(
        exception: Throwable,
        state: ManualPutawayContract.State
    ): ManualPutawayContract.State =
        state.copy(loading = Loading.NONE, errorMessage = exception.message.orEmpty(), page = maxOf(1, state.page - 1))

    /**
     * Rolls the page back the same way as applyErrorState but leaves loading alone, since the
     * collect block has already cleared it.
     */
    private fun applyErrorMessage(
        error: BaseResult.Error<*>,
        state: ManualPutawayContract.State
    ): ManualPutawayContract.State =
        state.copy(errorMessage = error.message, page = maxOf(1, state.page - 1))

    /**
     * Adds the new rows after those already loaded and replaces total with the server's value, or
     * 0 when data is null.
     */
    private fun appendPutaways(
        result: BaseResult.Success<ManualPutawayModel>,
        state: ManualPutawayContract.State
    ) =
        state.copy(
            putaways = state.putaways + result.data?.rows.orEmpty(),
            total = result.data?.total ?: 0
        )

    private fun clearLoading(it: ManualPutawayContract.State) =
        it.copy(loading = Loading.NONE)

    /**
     * Differs from toLoadingState only in the loading kind shown, so the view can tell a
     * pull-to-refresh from a first load.
     */
    private fun toRefreshingState(it: ManualPutawayContract.State) = it.copy(
        keyword = it.keyword,
        loading = Loading.REFRESHING,
        putaways = listOf(),
        page = 1
    )

    private fun toLoadingState(it: ManualPutawayContract.State) = it.copy(
        loading = Loading.LOADING,
        keyword = it.keyword,
        putaways = listOf(),
        page = 1
    )


    /**
     * Must only be given an OnSortChange event, because any other event makes the cast throw.
     */
    private fun applySortChange(
        event: ManualPutawayContract.Event,
        state: ManualPutawayContract.State
    ) =
        state.copy(
            loading = Loading.LOADING,
            putaways = listOf(),
            page = 1,
            selectedSort = (event as ManualPutawayContract.Event.OnSortChange).sort
        )

    private fun applySearch(
        event: ManualPutawayContract.Event,
        state: ManualPutawayContract.State
    ) = state.copy(
        loading = Loading.SEARCHING,
        putaways = listOf(),
        page = 1,
        keyword = (event as ManualPutawayContract.Event.OnSearch).keyword
    )

    private fun applySortListVisibility(
        event: ManualPutawayContract.Event,
        state: ManualPutawayContract.State
    ) = state.copy(showSortList = (event as ManualPutawayContract.Event.OnShowSortList).show)

    private fun clearError(it: ManualPutawayContract.State) = it.copy(errorMessage = "")

    private fun nextPage(it: ManualPutawayContract.State) =
        it.copy(page = it.page + 1, loading = Loading.LOADING)

    private fun navBackEffect() = ManualPutawayContract.Effect.NavBack

    private fun toPutawayDetailEffect(event: ManualPutawayContract.Event) =
        ManualPutawayContract.Effect.NavToPutawayDetail(
            (event as ManualPutawayContract.Event.OnPutawayClick).putaway
        )

    /**
     * Each call asks for a single page; the caller decides whether the list was cleared first.
     */
    private fun getPutaways(
        keyword: String = "",
        page: Int = 1,
        sortItem: SortItem
    ) {
        // Cancelling the previous job keeps a slow earlier response from landing after a newer
        // reset.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getManualPutawayList(
                keyword = keyword,
                receiptId = putaway.receiptID,
                page = page,
                sort = sortItem.sort,
                order = sortItem.order.value
            )
                .catch {
                    // Exceptions thrown by the flow end up here instead of in the collect block,
                    // so loading is also cleared on this path.
                    setSuspendedState { applyErrorState(it, state = this) }
                }
                .collect {
                    // Loading is cleared before each emission is inspected, whatever its result.
                    setSuspendedState { clearLoading(this) }
                    when (it) {
                        is BaseResult.Error -> {
                            setState { applyErrorMessage(it, state = this) }
                        }

                        is BaseResult.Success -> {
                            setSuspendedState { appendPutaways(it, state = this) }
                        }

                        BaseResult.UnAuthorized -> {

                        }
                    }
                }
        }
    }

    override fun setInitState(): ManualPutawayContract.State = ManualPutawayContract.State()
    override fun onEvent(event: ManualPutawayContract.Event) {
        when (event) {
            is ManualPutawayContract.Event.OnSearch -> {
                setState { applySearch(event, state = this) }
                // applySearch must run first, so that the request is built from page 1 and the new
                // keyword.
                getPutaways(state.keyword, state.page, state.selectedSort)
            }

            ManualPutawayContract.Event.OnCloseError -> {
                setState { clearError(this) }
            }

            ManualPutawayContract.Event.OnNavBack -> {
                setEffect { navBackEffect() }
            }

            ManualPutawayContract.Event.OnReachEnd -> {
                // pages hold 10 rows; only load more when every loaded page is full
                if (state.page * 10 <= state.putaways.size) {
                    // With page 2 and 20 rows, 2 × 10 ≤ 20, so page 3 is requested. With 17 rows
                    // the last page came back short and nothing is requested.
                    setState { nextPage(this) }
                    getPutaways(state.keyword, state.page, state.selectedSort)
                }
            }

            ManualPutawayContract.Event.OnReloadScreen -> {
                setState { toRefreshingState(this) }
                getPutaways(state.keyword, state.page, state.selectedSort)
            }

            is ManualPutawayContract.Event.OnShowSortList -> {
                setState { applySortListVisibility(event, state = this) }
            }

            is ManualPutawayContract.Event.OnSortChange -> {
                // Saved before the state changes, so init restores this sort the next time the
                // view model is created.
                prefs.manualPutawaySort = event.sort.sort
                prefs.manualPutawayOrder = event.sort.order.value
                setState { applySortChange(event, state = this) }
                getPutaways(state.keyword, state.page, state.selectedSort)
            }

            is ManualPutawayContract.Event.OnPutawayClick -> {
                setEffect { toPutawayDetailEffect(event) }
            }

            ManualPutawayContract.Event.FetchData -> {
                // The first load starts from an empty list at page 1 with the current keyword and
                // sort.
                setState { toLoadingState(this) }
                getPutaways(state.keyword, state.page, state.selectedSort)
            }
        }
    }

}
