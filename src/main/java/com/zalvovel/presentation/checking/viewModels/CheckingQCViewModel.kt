/*
 * Keeps two paged lists of orderers side by side, one for the Store tab and one for the
 * Consignee(B2B) tab. Each list has its own page, rows, total and sort, while the keyword and the
 * loadState busy flag are shared. load takes the tab from state, updates that tab's page, then
 * collects the matching repository flow and appends its rows. undoPage rolls back the page after a
 * failed append so paging can resume.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.CheckingRepository
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.checking.contracts.CheckingContract.CheckingTab
import com.zalvovel.presentation.checking.contracts.CheckingQCContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingQCContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingQCContract.State
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Orderers with pallets waiting for checking QC. The Store tab needs the CheckingQC privilege, the
 * Consignee(B2B) tab CheckingQCBD; with only the latter the screen opens on it.
 */
class CheckingQCViewModel(
    private val repository: CheckingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    private var loadJob: Job? = null

    override fun setInitState() = State()

    /**
     * No list is loaded here; loads start only from onEvent.
     */
    init {
        val privilege = prefs.privilege
        val hasStore = privilege?.hasCheckingQC ?: false
        val hasConsignee = privilege?.hasCheckingQcBD ?: false
        // With neither privilege, or with no privilege object at all, the screen opens on Store.
        setState {
            copy(
                hasCheckingQC = hasStore,
                hasCheckingQcBD = hasConsignee,
                warehouse = prefs.warehouse,
                tab = if (hasConsignee && !hasStore) CheckingTab.Consignee else CheckingTab.Store
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    /**
     * Loads the current tab: the next page when append, else page 1 into an empty list. Dropped
     * while another load runs.
     */
    private fun load(loading: Loading = Loading.LOADING, append: Boolean = false) {
        // The flag is shared by both tabs, so a load on one tab drops a request on the other until
        // it finishes.
        if (state.loadState != Loading.NONE) return
        val store = state.tab == CheckingTab.Store
        // The page changes before the flow is built below, so an append on store page 2 requests
        // page 3.
        setState {
            when {
                store && append -> copy(loadState = loading, storePage = storePage + 1)
                store -> copy(loadState = loading, stores = emptyList(), storePage = 1)
                append -> copy(loadState = loading, consigneePage = consigneePage + 1)
                else -> copy(loadState = loading, consignees = emptyList(), consigneePage = 1)
            }
        }
        val warehouseId = prefs.warehouse?.id ?: 0L
        val sort = if (store) state.sort else state.consigneeSort
        // The flow is only created here; it runs when it is collected in the job below.
        val flow = if (store) repository.getCheckingQCListGrouped(state.keyword, warehouseId, state.storePage, sort.sort, sort.order.value)
        else repository.getCheckingQCListGroupedB2B(state.keyword, warehouseId, state.consigneePage, sort.sort, sort.order.value)
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // A thrown error clears the busy flag, shows its message and rolls back an append's
            // page.
            flow.catch { setSuspendedState { copy(loadState = Loading.NONE, error = it.message ?: "").undoPage(append, store) } }
                .collect { result ->
                    setSuspendedState { copy(loadState = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            val rows = result.data?.rows.orEmpty()
                            val total = result.data?.total ?: 0
                            // Rows go to the tab that was current when this load started, and the
                            // total replaces the previous one.
                            if (store) copy(stores = stores + rows, storeTotal = total)
                            else copy(consignees = consignees + rows, consigneeTotal = total)
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message).undoPage(append, store) }
                        // UnAuthorized changes nothing beyond the busy flag cleared above.
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    /** Steps the page counter back after a failed append so the next reach-end can retry it. */
    private fun State.undoPage(append: Boolean, store: Boolean): State = when {
        !append -> this
        // For example, a failed append of store page 3 sets storePage back to 2, so with 20 rows
        // the next OnStoreReachEnd passes 2*10 <= 20 and asks for page 3 again.
        store -> copy(storePage = storePage - 1)
        else -> copy(consigneePage = consigneePage - 1)
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnItemClick -> setEffect { Effect.NavToPallets(event.item, state.tab.value) }
            Event.ClearError -> setState { copy(error = "") }
            is Event.OnChangeSort -> {
                setState {
                    // The new sort applies only to the current tab; the other tab keeps its own.
                    if (tab == CheckingTab.Store) copy(sort = event.sort, showSortList = false)
                    else copy(consigneeSort = event.sort, showSortList = false)
                }
                load()
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            Event.ReloadScreen -> load()
            // Another page only while every page so far came back full (10 rows).
            Event.OnStoreReachEnd -> if (state.storePage * 10 <= state.stores.size) load(append = true)
            Event.OnConsigneeReachEnd -> if (state.consigneePage * 10 <= state.consignees.size) load(append = true)
            is Event.OnSearch -> {
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            Event.OnRefresh -> load(Loading.REFRESHING)
            Event.OnBackPressed -> setEffect { Effect.NavBack }
            is Event.OnSelectTab -> {
                // Switching tabs reloads the new tab from page 1; the other tab's rows stay in
                // state.
                setState { copy(tab = event.tab) }
                load()
            }
        }
    }
}
