/*
 * Backs the counting screen, which lists receiving records in one of two modes: PO, a paged list
 * fetched with getReceivingList, or by partner, fetched with getReceivingByPartner. onEvent turns
 * each UI event into a state change through the pure reducers in the companion object, then starts
 * the fetch for the current mode. Each fetch runs on the IO dispatcher and collects a flow. Every
 * emission clears the loading state first; success rows are then appended and errors are written
 * to state, with the page stepped back. Because both fetch paths read page, keyword and sort from
 * state, the reducer for an event must run before its fetch starts.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.ReceivingByPartnerModel
import com.zalvovel.data.receiving.model.ReceivingModel
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.counting.contracts.CountingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Prefs supplies the warehouse, the saved sort, order and type, the privileges and the
 * keyboard-lock flow.
 */
class CountingViewModel(
    private val repository: ReceivingRepository,
    private val prefs: Prefs
) : BaseViewModel<CountingContract.Event, CountingContract.State, CountingContract.Effect>() {

    /**
     * Holds the running PO fetch so that each new PO request cancels the previous one, and rows
     * from an older keyword or sort are not appended to a newer list.
     */
    private var countingJob: Job? = null
    /**
     * Holds the running partner fetch; only the search branch of onEvent cancels it, and other
     * partner requests are held back by the loading check instead.
     */
    private var partnerJob: Job? = null

    /**
     * Page size is fixed at 10 and the warehouse must be set, since its id is read with a non-null
     * assertion. On a failure or an Error result the page is stepped back, but not below 1: if
     * page 3 fails, the page becomes 2, so the next end-of-list event asks for page 3 again.
     */
    private fun getCountingList(
        keyword: String = "",
        page: Int = 1,
        sort: SortItem
    ) {
        // The previous PO fetch is cancelled before the new one is launched.
        countingJob?.cancel()
        countingJob = viewModelScope.launch(Dispatchers.IO) {
            repository
                .getReceivingList(
                    keyword,
                    prefs.warehouse!!.id,
                    page,
                    10,
                    sort.order.value,
                    sort.sort
                )
                .catch { e -> setSuspendedState { reduceFailure(e, this).copy(page = maxOf(1, page - 1)) } }
                .collect { result ->
                    setSuspendedState { reduceLoadingDone(this) }
                    // Loading is cleared before the branch is chosen, so an UnAuthorized result
                    // ends the spinner but leaves the list and error unchanged.
                    when (result) {
                        is BaseResult.Error -> setSuspendedState { reduceError(result, this).copy(page = maxOf(1, page - 1)) }
                        is BaseResult.Success -> setSuspendedState { reduceSuccess(result, this) }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Unlike the PO path, a missing warehouse is sent as id 0 here instead of throwing.
     */
    fun getCountingByPartner(
        loading: Loading = Loading.LOADING,
        nextPage: Boolean = false
    ) {
        // Requests run only while nothing is loading, so a refresh or end-of-list event during a
        // fetch is dropped rather than queued; a search cancels the running fetch first. Loading
        // is set before launching, so a second call made before the flow collects is also ignored.
        if (state.loadingState == Loading.NONE) {
            setState { reduceLoading(loading, this) }

            // A next-page call raises supplierPage so the new rows are appended. Any other call
            // resets it to 1 and empties the list, so the fetch replaces the rows.
            if (nextPage) setState { reduceNextSupplierPage(this) }
            else setState { reduceResetSupplierPage(this) }
            // The request arguments are read from state inside the coroutine, after the loading
            // and page reducers above have run.
            partnerJob = viewModelScope.launch(Dispatchers.IO) {
                repository
                    .getReceivingByPartner(
                        prefs.warehouse?.id ?: 0,
                        state.keyword,
                        state.supplierPage,
                        state.supplierSort.sort,
                        state.supplierSort.order.value
                    )
                    .catch { e -> setSuspendedState { reduceFailure(e, this).copy(supplierPage = if (nextPage) supplierPage - 1 else supplierPage) } }
                    .collect { result ->
                        setSuspendedState { reduceLoadingDone(this) }
                        // Both the catch and the Error branch undo the page raise of a next-page
                        // call: if page 2 fails, supplierPage goes back to 1. A reset call keeps
                        // page 1.
                        when (result) {
                            is BaseResult.Error -> setSuspendedState { reduceError(result, this).copy(supplierPage = if (nextPage) supplierPage - 1 else supplierPage) }
                            is BaseResult.Success -> setSuspendedState { reduceSuccessByPartner(result, this) }
                            BaseResult.UnAuthorized -> {}
                        }
                    }
            }
        }
    }

    init {
        // The saved sort is applied only when both its sort key and its order match an entry in
        // sortList; otherwise the default sort in State stays.
        state.sortList.find { sortItem ->
            sortItem.sort == prefs.countingSort && sortItem.order == Order.getFromValue(prefs.countingOrder)
        }?.let {
            setState { reduceInitialSort(it, this) }
        }
        // A missing privilege object counts as false for both flags.
        val countBySender = prefs.privilege?.countBySender == true
        val countByPurchase = prefs.privilege?.countByPurchase == true
        setState { reduceInitialType(this@CountingViewModel, countBySender, countByPurchase, this) }
        // The keyboard-lock flow is collected for as long as viewModelScope lives, and it mirrors
        // each value into state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { locked ->
                setSuspendedState { reduceKeyboardLock(locked, this) }
            }
        }
    }

    override fun setInitState() = CountingContract.State()

    /**
     * For the PO branches, the reducer sets the page, keyword and loading state before
     * getCountingList is called, and the call then reads them from state.
     */
    override fun onEvent(event: CountingContract.Event) {
        when (event) {
            CountingContract.Event.OnBackPressed -> setEffect { CountingContract.Effect.NavBack }
            is CountingContract.Event.OnNavToCountingPartnerDetail -> setEffect {
                CountingContract.Effect.NavToCountingPartnerDetail(event.row)
            }

            CountingContract.Event.OnListEndReached -> {
                // A further page is only requested when the loaded pages came back full
                if (state.type == CountingContract.CountingType.PO) {
                    // With page 2 and 20 rows loaded, 20 <= 20 holds and page 3 is requested. Had
                    // page 2 returned 7 rows, the list would hold 17 and no request would be made.
                    if (state.page * 10 <= state.countingList.size) {
                        setState { reduceNextPage(this) }
                        getCountingList(state.keyword, state.page, state.sort)
                    }
                } else {
                    // The same check is applied to supplierPage. getCountingByPartner itself
                    // raises the page, and it does nothing while a load is running.
                    if (state.supplierPage * 10 <= state.countingByPartnerList.size) {
                        getCountingByPartner(nextPage = true)
                    }
                }
            }

            CountingContract.Event.OnRefresh -> {
                if (state.type == CountingContract.CountingType.PO) {
                    // A refresh goes back to page 1 and clears the list, so the refetch starts
                    // over.
                    setState { reduceRefreshing(this) }
                    getCountingList(state.keyword, state.page, state.sort)
                } else {
                    // A partner refresh goes through the loading check, so it is dropped while a
                    // fetch is running.
                    getCountingByPartner(Loading.REFRESHING)
                }
            }

            is CountingContract.Event.OnSearch -> {
                if (state.type == CountingContract.CountingType.PO) {
                    setState { reduceSearching(event, this) }
                    getCountingList(state.keyword, state.page, state.sort)
                } else {
                    // The running fetch is cancelled, and loadingState is forced to NONE, so the
                    // guard in getCountingByPartner lets the new search through.
                    partnerJob?.cancel()
                    setState { reduceSetKeyword(event, this).copy(loadingState = Loading.NONE) }
                    getCountingByPartner(Loading.SEARCHING)
                }
            }

            CountingContract.Event.FetchData -> {
                if (state.type == CountingContract.CountingType.PO) {
                    // A PO FetchData also clears the keyword, so the list starts unfiltered from
                    // page 1.
                    setState { reduceSearchStart(this) }
                    getCountingList(state.keyword, state.page, state.sort)
                } else {
                    getCountingByPartner()
                }
            }

            CountingContract.Event.ClearError -> {
                setState { reduceClearError(this) }
            }

            is CountingContract.Event.OnShowSortList -> {
                setState { reduceSortListVisibility(event, this) }
            }

            is CountingContract.Event.OnSelectSort -> {
                if (state.type == CountingContract.CountingType.PO) {
                    // Only the PO sort is saved to prefs, where init restores it. The partner sort
                    // lives only in supplierSort.
                    prefs.countingSort = event.sort.sort
                    prefs.countingOrder = event.sort.order.value
                    setState { reduceSelectSort(event, this) }
                    getCountingList(state.keyword, state.page, event.sort)
                } else {
                    setState {
                        reduceSelectSortPage(event,this)
                    }
                    // With nextPage false this resets supplierPage to 1 and clears the partner
                    // list before refetching with the new sort.
                    getCountingByPartner()
                }
            }

            is CountingContract.Event.OnNavToReceivingDetail -> {
                setEffect { toReceivingDetailEffect(event) }
            }

            is CountingContract.Event.OnSelectType -> {
                setState { reduceSelectType(event, this) }
                // The type is saved so that reduceInitialType can fall back to it when the
                // privileges allow both modes or neither.
                prefs.countingType = event.type
                if(state.type == CountingContract.CountingType.PO){
                    setState { reduceSearchLoading(this) }
                    getCountingList(state.keyword,state.page,state.sort)
                }else{
                    getCountingByPartner()
                }
            }
        }
    }

    companion object {
        /**
         * The cast throws for any other event type; onEvent passes only OnNavToReceivingDetail.
         */
        fun toReceivingDetailEffect(event: CountingContract.Event) = CountingContract.Effect.NavToReceivingDetail(
            (event as CountingContract.Event.OnNavToReceivingDetail).receivingRow
        )

        fun reduceInitialSort(item: SortItem, state: CountingContract.State) = state.copy(
            sort = item
        )
        /**
         * When exactly one privilege is set, that mode is chosen: sender true and purchase false
         * gives Sender. When both or neither are set, the saved prefs.countingType is used.
         */
        fun reduceInitialType(viewModel: CountingViewModel,countBySender : Boolean,countByPurchase : Boolean ,state: CountingContract.State) = state.copy(
            type = if (countBySender && !countByPurchase) CountingContract.CountingType.Sender else if (!countBySender && countByPurchase) CountingContract.CountingType.PO else viewModel.prefs.countingType,
            hasCountBySender = countBySender,
            hasCountByPurchase = countByPurchase,
            warehouse = viewModel.prefs.warehouse
        )

        fun reduceKeyboardLock(lock: Boolean, state: CountingContract.State) = state.copy(
            lockKeyboard = lock
        )

        fun reduceLoading(loading : Loading,state: CountingContract.State) = state.copy(
            loadingState = loading
        )

        fun reduceNextSupplierPage(state : CountingContract.State) = state.copy(
            supplierPage = state.supplierPage + 1
        )

        /**
         * An empty list here means reduceSuccessByPartner starts appending from nothing.
         */
        fun reduceResetSupplierPage(state: CountingContract.State) = state.copy(
            supplierPage = 1,
            countingByPartnerList = listOf()
        )

        /**
         * A new PO search stores the keyword, goes back to page 1 and drops the old rows.
         */
        fun reduceSearching(event: CountingContract.Event,state: CountingContract.State) = state.copy(
            loadingState = Loading.SEARCHING,
            countingList = listOf(),
            keyword = (event as CountingContract.Event.OnSearch).keyword,
            page = 1
        )
        /**
         * Only the keyword changes here; the page reset and list clear happen later in
         * getCountingByPartner.
         */
        fun reduceSetKeyword(event: CountingContract.Event , state: CountingContract.State) = state.copy(
            keyword = (event as CountingContract.Event.OnSearch).keyword
        )

        /**
         * This also sets LOADING, but the PO path has no loading check, so getCountingList cancels
         * any fetch still running.
         */
        fun reduceNextPage(state: CountingContract.State) = state.copy(
            page = state.page + 1,
            loadingState = Loading.LOADING
        )

        fun reduceRefreshing(state: CountingContract.State) = state.copy(
            loadingState = Loading.REFRESHING,
            page = 1,
            countingList = listOf()
        )

        /**
         * The error is cleared by setting it to an empty string.
         */
        fun reduceClearError(state: CountingContract.State) = state.copy(
            error = ""
        )

        fun reduceSelectSort(event: CountingContract.Event,state: CountingContract.State) = state.copy(
            sort = (event as CountingContract.Event.OnSelectSort).sort,
            loadingState = Loading.LOADING,
            page = 1,
            countingList = listOf()
        )

        /**
         * The partner sort is kept apart from the PO sort, so each mode keeps its own choice.
         */
        fun reduceSelectSortPage(event: CountingContract.Event,state: CountingContract.State) = state.copy(
            supplierSort = (event as CountingContract.Event.OnSelectSort).sort,
        )

        fun reduceSortListVisibility(event: CountingContract.Event,state: CountingContract.State) = state.copy(
            showSortList = (event as CountingContract.Event.OnShowSortList).show
        )

        fun reduceSelectType(event: CountingContract.Event,state: CountingContract.State) = state.copy(
            type = (event as CountingContract.Event.OnSelectType).type
        )
        fun reduceSearchStart(state: CountingContract.State) = state.copy(
            loadingState = Loading.LOADING,
            countingList = listOf(),
            keyword = "",
            page = 1
        )
        /**
         * Gives the same result as reduceSearchStart; it is used when the mode is switched to PO.
         */
        fun reduceSearchLoading(state: CountingContract.State) = state.copy(
            loadingState = Loading.LOADING,
            countingList = listOf(),
            keyword = "",
            page = 1
        )
        /**
         * Called for every emission before its result is handled.
         */
        fun reduceLoadingDone(state: CountingContract.State) = state.copy(
            loadingState = Loading.NONE
        )

        /**
         * A throwable with no message gives an empty error string.
         */
        fun reduceFailure(e: Throwable, state: CountingContract.State) = state.copy(
            loadingState = Loading.NONE,
            error = e.message ?: ""
        )

        /**
         * Loading is not touched here, because the collector has already cleared it before this
         * runs.
         */
        fun reduceError(result: BaseResult.Error<*>, state: CountingContract.State) = state.copy(
            error = result.message
        )

        /**
         * New rows are appended to the existing ones: 10 rows plus a success with 4 gives 14. If
         * data is null, nothing is added and rowCount becomes 0.
         */
        fun reduceSuccessByPartner(result: BaseResult.Success<ReceivingByPartnerModel>, state: CountingContract.State) =
            state.copy(
                countingByPartnerList = state.countingByPartnerList + (result.data?.rows
                    ?: listOf()),
                rowCount = result.data?.total ?: 0
            )

        /**
         * PO rows are appended like partner rows, and the PO total is also stored in
         * rowCount.
         */
        fun reduceSuccess(result: BaseResult.Success<ReceivingModel>, state: CountingContract.State) = state.copy(
            result = result.data,
            countingList = state.countingList + (result.data?.rows
                ?: listOf()),
            rowCount = result.data?.total ?: 0
        )
    }
}
