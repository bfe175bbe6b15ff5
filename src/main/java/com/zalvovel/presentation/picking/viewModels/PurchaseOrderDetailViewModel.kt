/*
 * Drives the screen that lists the lines of one purchase order. It holds the contract State, turns
 * UI events into repository loads or navigation effects, and stores the chosen sort in Prefs.
 * Construction seeds the state with the given row, the saved sort and the warehouse, then starts
 * watching the keyboard-lock preference. Every load goes through getPurchaseOrderDetailList, which
 * refuses to start while another load is running, pages by moving page forward, appends rows, and
 * steps page back when a paging load fails.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.picking.PickingRepository
import com.zalvovel.data.picking.models.PurchaseOrderListBDRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.picking.contracts.PurchaseOrderDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PurchaseOrderDetailViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs,
    private val purchaseRow: PurchaseOrderListBDRow
) : BaseViewModel<PurchaseOrderDetailContract.Event, PurchaseOrderDetailContract.State, PurchaseOrderDetailContract.Effect>() {
    /**
     * Holds the most recently launched load so OnSearch can cancel it; each launch overwrites it.
     */
    private var loadJob: Job? = null

    override fun setInitState() =
        PurchaseOrderDetailContract.State()

    init {
        setState { copy(purchaseOrderRow = purchaseRow) }
        // The saved sort is used only if a sortList entry matches both the stored sort key and the
        // stored order; otherwise the default sort from State() stays.
        val item = state.sortList.firstOrNull { it.sort == prefs.purchaseOrderDetailSort && it.order == Order.getFromValue(prefs.purchaseOrderDetailOrder) }
        item?.let { setState { copy(sort = it) } }
        setState { copy(warehouse = prefs.warehouse) }

        viewModelScope.launch(Dispatchers.IO) {
            // This collect runs as long as viewModelScope lives and copies every emitted lock
            // value into state.
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    private fun getPurchaseOrderDetailList(loading: Loading = Loading.LOADING, showLoading: Boolean = true) {
        // Any load already running makes this a no-op, so refresh, sort and paging requests made
        // meanwhile are dropped rather than queued; a search cancels the running load first.
        if (state.loadingState == Loading.NONE) {
            // When showLoading is true this is a fresh load: the list is cleared and page goes
            // back to 1. Otherwise it loads the next page, keeping the current rows and moving
            // page forward.
            if (showLoading)
                setState { copy(purchaseOrderDetailList = emptyList(), loadingState = loading, page = 1) }
            else
                setState { copy(loadingState = loading, page = page + 1) }

            // The coroutine reads state when it runs, so keyword, page and sort come from the
            // setState calls above.
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getPurchaseOrderDetailListBD(
                    state.keyword,
                    purchaseRow.purchaseOrderID.toString(),
                    state.page,
                    state.sort.sort,
                    state.sort.order.value
                )
                    .catch { setSuspendedState { copy(loadingState = Loading.NONE, errorMessage = it.message ?: "", page = if (showLoading) page else page - 1) } }
                    .collect { result ->
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        // The catch above and the Error branch both step page back for paging
                        // loads. For example, a failed page 3 returns page to 2, so the next
                        // OnReachedEnd asks for page 3 again.
                        when (result) {
                            is BaseResult.Success -> {
                                // Rows are appended to the current list, which a fresh load has
                                // already emptied, so page 1 replaces the old contents.
                                val list = state.purchaseOrderDetailList.toMutableList()
                                list.addAll(result.data?.rows ?: emptyList())
                                setSuspendedState { copy(purchaseOrderDetailList = list, rowCount = result.data?.total ?: 0) }
                                // A null data does not match 0, so the screen closes only when the
                                // count is reported as exactly zero.
                                if (result.data?.dataCountWithoutSearch == 0) {
                                    setEffect { PurchaseOrderDetailContract.Effect.NavBack }
                                }
                            }

                            is BaseResult.Error -> {
                                setSuspendedState { copy(errorMessage = result.message, page = if (showLoading) page else page - 1) }
                            }

                            BaseResult.UnAuthorized -> {}
                        }
                    }

            }
        }
    }

    override fun onEvent(event: PurchaseOrderDetailContract.Event) {
        when (event) {
            PurchaseOrderDetailContract.Event.OnBackPressed -> setEffect { PurchaseOrderDetailContract.Effect.NavBack }
            is PurchaseOrderDetailContract.Event.OnPurchaseDetailClick -> setEffect {
                PurchaseOrderDetailContract.Effect.NavToShippingOrderDetail(event.purchase)
            }

            // A refresh runs as a fresh load from page 1, with the REFRESHING indicator.
            PurchaseOrderDetailContract.Event.OnRefresh -> getPurchaseOrderDetailList(Loading.REFRESHING)
            is PurchaseOrderDetailContract.Event.OnSearch -> {
                loadJob?.cancel()
                // Resetting loadingState after the cancel lets the guard accept the search even if
                // a load was still running.
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getPurchaseOrderDetailList(Loading.SEARCHING)
            }

            is PurchaseOrderDetailContract.Event.OnChangeSort -> {
                // Persisting the sort lets the lookup in init restore it the next time this view
                // model is built.
                prefs.purchaseOrderDetailSort = event.sort.sort
                prefs.purchaseOrderDetailOrder = event.sort.order.value
                setState { copy(sort = event.sort) }
                getPurchaseOrderDetailList()
            }

            is PurchaseOrderDetailContract.Event.OnShowSortList -> {
                setState { copy(showSortList = event.showSortList) }
            }

            PurchaseOrderDetailContract.Event.ReloadScreen -> getPurchaseOrderDetailList()

            PurchaseOrderDetailContract.Event.ClearError -> {
                setState { copy(errorMessage = "") }
            }

            PurchaseOrderDetailContract.Event.OnReachedEnd -> {
                // Loads the next page only while every page so far came back full
                if (state.page * 10 <= state.purchaseOrderDetailList.size)
                    // With page 2 and 20 rows, 20 <= 20, so page 3 is requested. With 17 rows, no
                    // further page is fetched.
                    getPurchaseOrderDetailList(showLoading = false)
            }
        }
    }
}
