/*
 * Lists the on-hand products of one inventory row, page by page and filtered by keyword, together
 * with totals for on-hand, real and available stock. The init block puts the inventory row and the
 * prefs warehouse into state and follows the lockKeyboard flow for the view model's lifetime.
 * onEvent turns fetch, refresh, search and end-of-list events into getList calls, which allow one
 * request at a time and append each page to the list. It also emits navigation effects, one of
 * which opens a product's detail with the product and type carried in the event.
 */
package com.zalvovel.presentation.transfer.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.transfer.TransferRepository
import com.zalvovel.data.transfer.models.TransferRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.transfer.contracts.OnHandProductContract.Effect
import com.zalvovel.presentation.transfer.contracts.OnHandProductContract.Event
import com.zalvovel.presentation.transfer.contracts.OnHandProductContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class OnHandProductViewModel(
    private val repository: TransferRepository,
    private val prefs: Prefs,
    private val inventory: TransferRow
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The current request; only OnSearch cancels it, and each getList call replaces it.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        setState { copy(inventory = this@OnHandProductViewModel.inventory, warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    private fun getList(loading: Loading = Loading.LOADING, loadMore: Boolean = false) {
        // Drops the call while any loading mode other than NONE is set, so two pages are never
        // fetched at once.
        if (state.loading != Loading.NONE) return
        setState { copy(loading = loading) }
        // A fresh load or refresh starts over at page 1 with an empty list; a load-more requests
        // the next page.
        if (loadMore) setState { copy(page = page + 1) } else setState { copy(page = 1, list = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The inventory's productInventoryID scopes the query; keyword and page are read after
            // the state updates above.
            repository.getOnHandProducts(state.keyword, inventory.productInventoryID, state.page, "CreatedOn", "desc").catch {
                setSuspendedState { copy(loading = Loading.NONE, error = it.message.orEmpty(), page = if (loadMore) page - 1 else page) }
            }.collect {
                // Loading is cleared on every emission, UnAuthorized included, which leaves the
                // rest of the state unchanged.
                setSuspendedState { copy(loading = Loading.NONE) }
                // An error keeps the rows already shown and, for a load-more, steps page back one,
                // so the same page is asked for again next time.
                when (it) {
                    is BaseResult.Error -> setSuspendedState { copy(error = it.message, page = if (loadMore) page - 1 else page) }
                    is BaseResult.Success -> setSuspendedState {
                        // New rows are appended, while total and the three sums replace the old
                        // values from the latest response, each 0 when data is null.
                        copy(
                            list = list + it.data?.rows.orEmpty(),
                            total = it.data?.total ?: 0,
                            sumOnHand = it.data?.sumOnHand ?: 0.0,
                            sumRealInventory = it.data?.sumRealInventory ?: 0.0,
                            sumAvailableInventory = it.data?.sumAvailableInventory ?: 0.0
                        )
                    }
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.CloseError -> setState { copy(error = "") }
            // Fetches the next page only while the list holds at least page times 10 rows: page 1
            // with 10 rows loads page 2, and page 1 with 6 rows does not.
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(loadMore = true)
            Event.OnRefresh -> getList(Loading.REFRESHING)
            is Event.OnSearch -> {
                loadJob?.cancel()
                // Clearing loading here lets the search past getList's guard even if a load was
                // running.
                setState { copy(keyword = event.keyword, loading = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnNavToDetail -> setEffect { Effect.NavToDetail(event.product, event.type) }
        }
    }
}
