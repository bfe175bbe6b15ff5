/*
 * Shows the product rows of one pallet manifest, loaded page by page from the repository with
 * search and sort. At creation the pallet and tab passed in are copied into state, and the
 * keyboard-lock preference is collected for the view model's lifetime. Every list request goes
 * through getList, which allows one load at a time. A search first cancels the running load and
 * clears the loading flag, so its own request is not dropped.
 */
package com.zalvovel.presentation.pallet.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.pallet.PalletRepository
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.pallet.contracts.PalletProductContract.Effect
import com.zalvovel.presentation.pallet.contracts.PalletProductContract.Event
import com.zalvovel.presentation.pallet.contracts.PalletProductContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The products packed on one pallet manifest.
 */
class PalletProductViewModel(
    private val repository: PalletRepository,
    private val prefs: Prefs,
    private val pallet: PalletConfirmRow,
    private val tab: String
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Kept so a search can cancel the load that is still running.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        setState { copy(pallet = this@PalletProductViewModel.pallet, tab = this@PalletProductViewModel.tab) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    /**
     * Paging adds one to the page and appends the new rows. Any other load resets to page 1 and
     * clears the list before the request, and the request reads the page back from state.
     */
    private fun getList(loading: Loading = Loading.LOADING, isPaging: Boolean = false) {
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }
        if (isPaging) setState { copy(page = page + 1) } else setState { copy(page = 1, list = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // If a paged load fails, the page is stepped back, so the next reach-end asks for the
            // same page again.
            repository.palletProducts(state.keyword, pallet.palletManifestID, state.page, state.sort.sort, state.sort.order.value)
                .catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message.orEmpty(), page = if (isPaging) page - 1 else page) } }
                .collect { data ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (data) {
                        is BaseResult.Error -> setSuspendedState { copy(error = data.message, page = if (isPaging) page - 1 else page) }
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended to those from earlier pages. A missing body adds
                            // nothing and sets the count to 0.
                            copy(list = list + data.data?.rows.orEmpty(), rowCount = data.data?.total ?: 0)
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
            // More is fetched only while every page so far came back full: after page 2 with 20
            // rows, 2 * 10 <= 20 asks for page 3; with 15 rows it stops.
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(isPaging = true)
            Event.Refresh -> getList(Loading.REFRESHING)
            is Event.OnSearch -> {
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                setState { copy(sort = event.sort) }
                getList()
            }
        }
    }
}
