/*
 * Drives a purchase order screen with two tabs: a flat, paged list on the Sender tab and a
 * grouped, paged list on the Consignee tab. The UI sends events to onEvent, which updates state
 * and calls one of two loaders. Each loader fetches a page from the repository on the IO
 * dispatcher and appends the rows into state. Both loaders share one loadingState gate, so only
 * one load starts at a time, and one loadJob slot, which OnSearch cancels. The Sender sort choice
 * is saved to prefs and restored in init, while getTotals fetches the row count for each tab
 * separately.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.picking.contracts.PurchaseOrderContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PurchaseOrderViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs
): BaseViewModel<
        PurchaseOrderContract.Event,
        PurchaseOrderContract.State,
        PurchaseOrderContract.Effect
        >() {

    // Holds the most recent list load from either loader, so a new search can cancel it before
    // starting its own request.
    private var loadJob: Job? = null

    init {
        // Restores the saved Sender sort by matching both the stored sort key and the stored order
        // against the entries in sortList; if no entry matches, the default sort from the initial
        // state stays.
        val sortItem = state.sortList.firstOrNull {
            it.sort == prefs.purchaseOrderSort &&
                    it.order == Order.getFromValue(prefs.purchaseOrderOrder)
        }
        if (sortItem != null) {
            setState { copy(sort = sortItem) }
        }

        // A missing privilege object counts as having neither privilege.
        val hasBD = prefs.privilege?.hasPickingBD ?: false
        val hasB2B = prefs.privilege?.hasPickingBDB2B ?: false

        setState {
            copy(
                hasSender = hasBD,
                hasConsignee = hasB2B,
                warehouse = prefs.warehouse,
                selectedTab = when {
                    // One privilege alone selects its own tab; having both or neither falls back
                    // to Sender.
                    hasBD && !hasB2B -> PurchaseOrderContract.PurchaseOrderTab.Sender
                    hasB2B && !hasBD -> PurchaseOrderContract.PurchaseOrderTab.Consignee
                    else -> PurchaseOrderContract.PurchaseOrderTab.Sender
                }
            )
        }

        // Runs for the whole life of viewModelScope and copies each emitted lock value into state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { isLock ->
                setSuspendedState { copy(lockKeyboard = isLock) }
            }
        }
    }

    // Each request asks for page 1 with an empty keyword and empty sort, and uses only its total;
    // thrown errors are swallowed by the empty catch and non-success results are ignored. With no
    // warehouse in state, id 0 is sent.
    private fun getTotals() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPurchaseOrderListBD(
                "",
                state.warehouse?.id ?: 0,
                1,
                "",
                "",
            ).catch { }.collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        val total = result.data?.total ?: 0
                        setSuspendedState { copy(totalSender = total) }
                    }
                    else -> {}
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.purchaseOrderGroupedListBD(
                "",
                state.warehouse?.id ?: 0,
                1,
                "",
                "",
            ).catch { }.collect { result ->
                when (result) {
                    is BaseResult.Success -> {
                        val total = result.data?.total ?: 0
                        setSuspendedState { copy(totalConsignee = total) }
                    }
                    else -> {}
                }
            }
        }
    }

    // With nextPage true the list is cleared and paging restarts at page 1; with false the next
    // page is appended, so page 2 becomes 3. The early return drops the call while any load is
    // marked active.
    private fun getPurchaseOrderList(loading: Loading = Loading.LOADING, nextPage: Boolean = true) {
        // return if there is loading
        if (state.loadingState != Loading.NONE) return

        if (nextPage) setState { copy(purchaseOrderList = emptyList(), loadingState = loading, page = 1) }
        else setState { copy(loadingState = loading, page = page + 1) }

        // Keyword, page and sort are read from state inside the coroutine, after the page update
        // above.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getPurchaseOrderListBD(
                state.keyword,
                prefs.warehouse!!.id,
                state.page,
                state.sort.sort,
                state.sort.order.value,
            ).catch { error ->
                setSuspendedState { copy(loadingState = Loading.NONE, error = error.message ?: "", page = if (nextPage) page else page - 1) }
            }.collect { result ->
                setSuspendedState { copy(loadingState = Loading.NONE) }

                // loadingState goes back to NONE on every result so the next load can start. On an
                // error while paging, page is stepped back by one so a retry asks for the same
                // page again; after a first-page error, page stays at 1. The catch block applies
                // the same rollback to thrown exceptions.
                when (result) {
                    is BaseResult.Success -> {
                        // Rows are appended to the current list; on a first-page load that list
                        // was just emptied, so it ends up holding only the new rows. rowCount
                        // takes the server total, or 0 when it is absent.
                        val list = state.purchaseOrderList + (result.data?.rows ?: emptyList())
                        setSuspendedState {
                            copy(
                                purchaseOrderList = list,
                                rowCount = result.data?.total ?: 0
                            )
                        }
                    }

                    is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (nextPage) page else page - 1) }
                    // Nothing more happens here, beyond the loading reset already done above.
                    BaseResult.UnAuthorized -> {}
                }
            }
        }
    }

    // Mirrors getPurchaseOrderList but uses consigneePage and consigneeSort. It shares
    // loadingState, loadJob, rowCount and error with that loader, so a load on one tab blocks a
    // load on the other.
    private fun getPurchaseOrderGroupedList(loading: Loading = Loading.LOADING, nextPage: Boolean = true) {
        // return if there is loading
        if (state.loadingState != Loading.NONE) return

        if (nextPage) setState { copy(byConsigneeList = emptyList(), loadingState = loading, consigneePage = 1) }
        else setState { copy(loadingState = loading, consigneePage = consigneePage + 1) }

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.purchaseOrderGroupedListBD(
                state.keyword,
                prefs.warehouse!!.id,
                state.consigneePage,
                state.consigneeSort.sort,
                state.consigneeSort.order.value,
            ).catch { error ->
                setSuspendedState { copy(loadingState = Loading.NONE, error = error.message ?: "", consigneePage = if (nextPage) consigneePage else consigneePage - 1) }
            }.collect { result ->
                setSuspendedState { copy(loadingState = Loading.NONE) }

                when (result) {
                    is BaseResult.Success -> {
                        val list = state.byConsigneeList + (result.data?.rows ?: emptyList())
                        setSuspendedState {
                            copy(
                                byConsigneeList = list,
                                rowCount = result.data?.total ?: 0
                            )
                        }
                    }

                    is BaseResult.Error -> setSuspendedState { copy(error = result.message, consigneePage = if (nextPage) consigneePage else consigneePage - 1) }
                    BaseResult.UnAuthorized -> {}
                }
            }
        }
    }

    // Every list load triggered from here goes only to the currently selected tab, except
    // OnSelectTab, which loads the newly chosen tab.
    override fun onEvent(event: PurchaseOrderContract.Event) {
        when (event) {
            is PurchaseOrderContract.Event.OnChangeSort -> {
                // Only the Sender sort is written to prefs; consigneeSort lives in state alone and
                // is not restored by init.
                if (state.selectedTab == PurchaseOrderContract.PurchaseOrderTab.Sender) {
                    prefs.purchaseOrderSort = event.sort.sort
                    prefs.purchaseOrderOrder = event.sort.order.value

                    setState {
                        copy(
                            sort = event.sort
                        )
                    }
                    // Reloads from page 1 with the new sort, unless a load is already active, in
                    // which case the gate skips it.
                    getPurchaseOrderList()
                } else {
                    setState {
                        copy(
                            consigneeSort = event.sort
                        )
                    }
                    getPurchaseOrderGroupedList()
                }
            }

            is PurchaseOrderContract.Event.OnSearch -> {
                // Cancelling the job and forcing loadingState to NONE lets the new search pass the
                // loader's guard even while an earlier load is running.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                if (state.selectedTab == PurchaseOrderContract.PurchaseOrderTab.Sender) {
                    getPurchaseOrderList(loading = Loading.SEARCHING)
                } else {
                    // BYCONSIGNEE
                    getPurchaseOrderGroupedList(loading = Loading.SEARCHING)
                }
            }

            is PurchaseOrderContract.Event.OnShowSortList -> setState {
                copy(showSortList = event.showSortList)
            }

            PurchaseOrderContract.Event.OnBackPressed -> setEffect {
                PurchaseOrderContract.Effect.NavBack
            }

            // Refresh restarts at page 1 and marks the load as REFRESHING.
            PurchaseOrderContract.Event.OnRefresh -> {
                if (state.selectedTab == PurchaseOrderContract.PurchaseOrderTab.Sender) {
                    getPurchaseOrderList(loading = Loading.REFRESHING)
                } else {
                    // BYCONSIGNEE
                    getPurchaseOrderGroupedList(loading = Loading.REFRESHING)
                }
            }

            PurchaseOrderContract.Event.ReloadScreen -> {
                // getTotals runs outside the loadingState gate, so totals are fetched even when
                // the list load is skipped.
                getTotals()
                if (state.selectedTab == PurchaseOrderContract.PurchaseOrderTab.Sender) {
                    getPurchaseOrderList()
                } else {
                    // BYCONSIGNEE
                    getPurchaseOrderGroupedList()
                }
            }

            is PurchaseOrderContract.Event.OnPurchaseClick -> setEffect {
                PurchaseOrderContract.Effect.NavToPurchaseOrderDetail(event.purchase)
            }

            is PurchaseOrderContract.Event.OnSelectTab -> {
                // Loads page 1 of the tab just chosen, discarding that tab's earlier rows.
                setState { copy(selectedTab = event.tab) }
                if (event.tab == PurchaseOrderContract.PurchaseOrderTab.Sender) {
                    getPurchaseOrderList()
                } else {
                    getPurchaseOrderGroupedList()
                }
            }

            // A further page is requested only when the previous one came back full at 10 rows per
            // page. For example, page 2 with 20 rows gives 20 ≤ 20, so page 3 is requested, while
            // 17 rows stops paging.
            PurchaseOrderContract.Event.OnReachedEnd -> {
                // Next Page
                if (state.page * 10 <= state.purchaseOrderList.size) {
                    getPurchaseOrderList(nextPage = false)
                }
            }

            // Same full-page check, applied to the grouped list and consigneePage.
            PurchaseOrderContract.Event.OnConsigneeReachEnd -> {
                // Next Page
                if (state.consigneePage * 10 <= state.byConsigneeList.size) {
                    getPurchaseOrderGroupedList(nextPage = false)
                }
            }

            // An empty string stands for no error.
            PurchaseOrderContract.Event.ClearError -> {
                setState { copy(error = "") }
            }
        }
    }

    // The initial state is a default-constructed State, which init then adjusts from prefs.
    override fun setInitState() = PurchaseOrderContract.State()
}
