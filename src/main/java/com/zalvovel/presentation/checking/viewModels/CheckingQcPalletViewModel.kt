/*
 * Loads, pages, searches and sorts the checked pallets for the orderer row this view model was
 * built with, and keeps everything the screen shows in one State that each event updates. Screen
 * events arrive in onEvent. List requests go through load, which sets loadState, page and items,
 * then collects the repository flow on the IO dispatcher and appends each successful page. The
 * lockKeyboard preference is collected for the life of the view model so the state follows it. A
 * tap on a pallet passes the row, the pallet and the tab to the detail screen as an effect.
 */
package com.zalvovel.presentation.checking.viewModels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.checking.CheckingRepository
import com.zalvovel.data.checking.models.CheckingListGroupedRow
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.presentation.checking.contracts.CheckingContract.CheckingTab
import com.zalvovel.presentation.checking.contracts.CheckingQcPalletContract.Effect
import com.zalvovel.presentation.checking.contracts.CheckingQcPalletContract.Event
import com.zalvovel.presentation.checking.contracts.CheckingQcPalletContract.State
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The checked pallets of one orderer (and, on the Consignee(B2B) tab, one consignee).
 */
class CheckingQcPalletViewModel(
    private val repository: CheckingRepository,
    private val prefs: Prefs,
    private val row: CheckingListGroupedRow,
    private val tab: String
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds the running list request so that a new search can cancel it before starting its own.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        // The this@ qualifiers are needed because State has fields with the same names as the
        // constructor's row and tab.
        setState { copy(row = this@CheckingQcPalletViewModel.row, tab = this@CheckingQcPalletViewModel.tab, warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    private fun load(loading: Loading = Loading.LOADING, append: Boolean = false) {
        // Only one request runs at a time: while loadState is anything but NONE, a further call is
        // dropped, which is why OnSearch resets it first.
        if (state.loadState != Loading.NONE) return
        setState {
            if (append) copy(loadState = loading, page = page + 1)
            else copy(loadState = loading, items = emptyList(), page = 1)
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The keyword and page are read from state here, after the setState above, so an
            // append asks for the next page. The consignee filter is sent only on the Consignee
            // tab, and the warehouse falls back to 0 when none is saved. On a thrown error or an
            // Error result, an appended page is taken back (for example page 3 returns to 2), so
            // the next OnReachEnd asks for the same page again.
            repository.getCheckingQCPalletListGrouped(
                keyword = state.keyword,
                customerId = row.customerID,
                warehouseId = prefs.warehouse?.id ?: 0L,
                consignee = if (tab == CheckingTab.Consignee.value) row.b2BCustomer else null,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch { setSuspendedState { copy(loadState = Loading.NONE, error = it.message ?: "", page = if (append) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadState = Loading.NONE) }
                    // loadState is cleared before the result is handled, so any outcome,
                    // UnAuthorized included, frees load for the next request.
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended to those already shown, and rowCount takes the
                            // server's total, or 0 when it is absent.
                            copy(items = items + result.data?.rows.orEmpty(), rowCount = result.data?.total ?: 0)
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (append) page - 1 else page) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            // As an example of the OnReachEnd check below: after page 1 with 10 pallets, 1 * 10 <=
            // 10 asks for page 2; with 7 pallets the page was short and nothing more is loaded.
            Event.ReloadScreen -> load()
            Event.ClearError -> setState { copy(error = "") }
            is Event.OnItemClick -> setEffect { Effect.NavToDetail(row, event.pallet, tab) }
            // Another page only while every page so far came back full (10 rows).
            Event.OnReachEnd -> if (state.page * 10 <= state.items.size) load(append = true)
            Event.OnRefresh -> load(Loading.REFRESHING)
            is Event.OnSearch -> {
                // Cancelling the old job and resetting loadState to NONE lets the search start at
                // once instead of being dropped by the guard in load.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                // A new sort reloads from page 1 into an empty list.
                setState { copy(sort = event.sort, showSortList = false) }
                load()
            }

            Event.OnBackPressed -> setEffect { Effect.NavBack }
        }
    }
}
