/*
 * Drives a checking screen with two tabs, Store and Consignee, each with its own paged repository
 * query, sort and page counter held in shared state. UI events reach onEvent, which updates state
 * and starts a fetch. A fetch starts only while loadingState is NONE and clears it again when the
 * flow emits or throws. Rows of each page are appended to the tab's list, and a failed append
 * rolls the page counter back. The Store sort is saved to prefs and restored at startup, the
 * Consignee sort lives only in state, and both tab totals are fetched apart from the loading
 * guard.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.CheckingRepository
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.checking.contracts.CheckingContract
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CheckingViewModel(
    private val repository: CheckingRepository,
    private val prefs: Prefs
) : BaseViewModel<CheckingContract.Event,CheckingContract.State,CheckingContract.Effect>() {

    /**
     * Holds the most recent list fetch for either tab; only OnSearch cancels it.
     */
    private var loadJob: Job? = null

    init {
        // If no entry of sortList matches the saved sort and order, the sort from the initial
        // state is kept.
        state.sortList.find { it.sort == prefs.checkingSort && it.order == Order.getFromValue(prefs.checkingOrder) }?.let { item ->
            setState { copy(sort = item) }
        }
        val privilege = prefs.privilege
        // Consignee is selected only when the user has the BD privilege without the store one; any
        // other combination, including no privilege at all, opens Store.
        setState {
            copy(
                hasChecking = (privilege?.hasChecking?:false),
                hasCheckingBD = (privilege?.hasCheckingBD?:false),
                warehouse = prefs.warehouse,
                selectedTab= when{
                    (privilege?.hasChecking?:false) && !(privilege?.hasCheckingBD?:false) ->CheckingContract.CheckingTab.Store
                    (privilege?.hasCheckingBD?:false) && !(privilege?.hasChecking?:false) ->CheckingContract.CheckingTab.Consignee
                    else -> CheckingContract.CheckingTab.Store
                }
            )
        }
        // Mirrors every value emitted by lockKeyboard into suspended for as long as viewModelScope
        // lives.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect{
                setSuspendedState { copy(suspended = it) }
            }
        }
    }
    private fun getCheckingList(loading: Loading = Loading.LOADING, append: Boolean = false){
        // Any fetch already running makes this a no-op, so an event arriving mid-load (sort,
        // reached end) is dropped rather than queued; a search cancels the running fetch first.
        if(state.loadingState == Loading.NONE){
            setState { copy(loadingState = loading) }
            // Appending moves to the next page; otherwise start over from the first page
            if(append) setState { copy(page = page + 1) } else setState { copy(checkingList = listOf(), page = 1) }
            // Page and sort are read from state after the setState calls above, and before the IO
            // work starts, so the request uses the page just chosen.
            val page = state.page
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getCheckingListGroupedModel(state.keyword,prefs.warehouse!!.id, page, state.sort.sort, state.sort.order.value)
                    .catch {
                        // A thrown error gives back an appended page: if page 3 fails, page
                        // returns to 2, so the next OnReachedEnd requests page 3 again.
                        setSuspendedState { copy(loadingState = Loading.NONE, errorMessage = it.message ?: "", page = if (append) page - 1 else page) }
                    }
                    .collect {
                        // Cleared on every emission before the result is inspected, so an Error or
                        // UnAuthorized result also unblocks the next fetch.
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        when(it){
                            is BaseResult.Error -> {
                                setSuspendedState {
                                    copy(errorMessage = it.message, page = if (append) page - 1 else page)
                                }
                            }
                            is BaseResult.Success -> {
                                // A fresh load emptied the list above, so this leaves only the
                                // first page; an append adds to the earlier rows. The total is
                                // replaced, not summed.
                                setSuspendedState { copy(checkingList = checkingList+(it.data?.rows?: listOf()), total = it.data?.total?:0) }
                            }
                            // UnAuthorized only ends the loading state; the list and error are
                            // left as they were.
                            BaseResult.UnAuthorized -> {}
                        }
                    }
            }
        }
    }
    /**
     * Same flow as getCheckingList, but for the Consignee tab's page, sort and list. It shares
     * loadingState and loadJob, so a fetch running on one tab blocks a fetch started for the
     * other.
     */
    private fun getCheckingListGrouped(loading: Loading = Loading.LOADING, append: Boolean = false){
        if(state.loadingState == Loading.NONE){
            setState { copy(loadingState = loading) }
            // Appending moves to the next page; otherwise start over from the first page
            if(append) setState { copy(consigneePage = consigneePage + 1) } else setState { copy(checkingListConsignee = listOf(), consigneePage = 1) }
            val page = state.consigneePage
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.checkingListGroupedB2B(state.keyword,prefs.warehouse!!.id, page, state.consigneeSort.sort, state.consigneeSort.order.value)
                    .catch {
                        // Inside copy, consigneePage is the state's current value, not the
                        // captured page, so the rollback decrements whatever the state holds at
                        // that moment.
                        setSuspendedState { copy(loadingState = Loading.NONE, errorMessage = it.message ?: "", consigneePage = if (append) consigneePage - 1 else consigneePage) }
                    }
                    .collect {
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        when(it){
                            is BaseResult.Error -> {
                                setSuspendedState {
                                    copy(errorMessage = it.message, consigneePage = if (append) consigneePage - 1 else consigneePage)
                                }
                            }
                            is BaseResult.Success -> {
                                // Writes the same total field that the Store fetch uses.
                                setSuspendedState { copy(checkingListConsignee = checkingListConsignee+(it.data?.rows?: listOf()), total = it.data?.total?:0) }
                            }
                            BaseResult.UnAuthorized -> {}
                        }
                    }
            }
        }
    }
    /**
     * Both queries run with an empty keyword, page 1 and empty sort values, and only their totals
     * are kept. A missing warehouse is sent as id 0, and only Success results change state.
     */
    private fun getTotals(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCheckingListGroupedModel("",state.warehouse?.id?:0L, 1, "", "").collect {
                if(it is BaseResult.Success){
                    setSuspendedState { copy(storeTotal = it.data?.total?:0) }
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkingListGroupedB2B("",state.warehouse?.id?:0L, 1, "", "").collect {
                if(it is BaseResult.Success){
                    setSuspendedState { copy(consigneeTotal = it.data?.total?:0) }
                }
            }
        }
    }
    override fun onEvent(event: CheckingContract.Event) {
        when(event){
            is CheckingContract.Event.OnNavToCheckingDetail -> setEffect { CheckingContract.Effect.NavToCheckingDetail(event.item) }
            CheckingContract.Event.ClearError -> setState { copy(errorMessage = "") }
            is CheckingContract.Event.OnChangeSort -> {
                // Only the Store sort is written to prefs, so only it survives a restart.
                if(state.selectedTab == CheckingContract.CheckingTab.Store){
                    prefs.checkingSort = event.sort.sort
                    prefs.checkingOrder = event.sort.order.value
                    setState { copy(sort = event.sort) }
                    getCheckingList()
                }else{
                    setState { copy(consigneeSort = event.sort) }
                    getCheckingListGrouped()
                }
            }
            is CheckingContract.Event.OnShowSortList -> setState { copy(showSortList = event.showSortList) }
            CheckingContract.Event.ReloadScreen -> {
                // The totals refresh runs in parallel with the list reload and ignores the loading
                // guard.
                getTotals()
                if(state.selectedTab == CheckingContract.CheckingTab.Store) getCheckingList()
                else getCheckingListGrouped()
            }
            // Only load more when every page so far came back full (10 rows per page)
            CheckingContract.Event.OnReachedEnd -> if(state.page * 10 <= state.checkingList.size) getCheckingList(append = true)
            is CheckingContract.Event.OnSearch -> {
                // The cancelled job never resets loadingState, so it is forced to NONE here;
                // without that, the new search would be dropped by the guard.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                if(state.selectedTab == CheckingContract.CheckingTab.Store) getCheckingList(Loading.SEARCHING)
                else getCheckingListGrouped(Loading.SEARCHING)
            }
            CheckingContract.Event.OnRefresh -> {
                getTotals()
                if(state.selectedTab == CheckingContract.CheckingTab.Store) getCheckingList(Loading.REFRESHING)
                else getCheckingListGrouped(Loading.REFRESHING)
            }
            CheckingContract.Event.OnBackPressed -> setEffect { CheckingContract.Effect.NavBack }
            is CheckingContract.Event.OnSelectTab -> {
                // Switching tabs always reloads the chosen tab from its first page, discarding its
                // loaded rows.
                setState{ copy(selectedTab = event.tab) }
                if(event.tab == CheckingContract.CheckingTab.Store) getCheckingList()
                else getCheckingListGrouped()
            }
            // With consigneePage 2 and 20 rows, 20 ≤ 20 loads page 3; with 17 rows, a short page
            // arrived and nothing is loaded.
            CheckingContract.Event.OnConsigneeReachEnd -> if(state.consigneePage * 10 <= state.checkingListConsignee.size) getCheckingListGrouped(append = true)
        }
    }

    /**
     * The initial state comes from State's default constructor; init then overlays the saved sort,
     * privileges, warehouse and tab.
     */
    override fun setInitState(): CheckingContract.State {
        return CheckingContract.State()
    }
}
