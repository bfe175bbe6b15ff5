/*
 * Lists pallet manifests for the selected tab, page by page with search and sort, and confirms the
 * selected pallet with big and small box counts. getList fetches rows with a done flag derived
 * from the tab and allows one load at a time; a search cancels the running load first. Selecting a
 * pallet stores it with empty box inputs, the inputs update as typed, and OnConfirm checks them
 * before sending the confirmation. A confirmation that succeeds clears the selection and reloads
 * the list from page 1. The warehouse is read from prefs once at creation, and the keyboard lock
 * is collected for the view model's lifetime.
 */
package com.zalvovel.presentation.pallet.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.pallet.PalletRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.pallet.contracts.PalletContract.Effect
import com.zalvovel.presentation.pallet.contracts.PalletContract.Event
import com.zalvovel.presentation.pallet.contracts.PalletContract.PalletTab
import com.zalvovel.presentation.pallet.contracts.PalletContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pallet manifests by tab; an in-progress pallet is confirmed
 * with its big and small box counts and moves to Done.
 */
class PalletViewModel(
    private val repository: PalletRepository,
    private val prefs: Prefs,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Kept so a search can cancel the load that is still running.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    private fun getList(loading: Loading = Loading.LOADING, isPaging: Boolean = false) {
        // One load at a time: a request made while another runs is dropped.
        if (state.loadingState != Loading.NONE) return
        setState { copy(loadingState = loading) }
        // Paging steps the page and appends; any other load starts again at page 1 with an empty
        // list.
        if (isPaging) setState { copy(page = page + 1) } else setState { copy(page = 1, list = emptyList()) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The tab only chooses the done flag: Done sends true and any other tab sends false.
            repository.palletConfirmList(state.keyword, state.tab == PalletTab.Done, state.page, state.sort.sort, state.sort.order.value)
                .catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message.orEmpty(), page = if (isPaging) page - 1 else page) } }
                .collect { data ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (data) {
                        is BaseResult.Error -> setSuspendedState { copy(error = data.message, page = if (isPaging) page - 1 else page) }
                        is BaseResult.Success -> setSuspendedState {
                            // Each page is appended, and a missing body adds nothing and counts 0
                            // rows. A failed paged load steps the page back, so reach-end retries
                            // the same page.
                            copy(list = list + data.data?.rows.orEmpty(), rowCount = data.data?.total ?: 0)
                        }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun confirm() {
        // Without a selected pallet nothing happens.
        val pallet = state.selectedPallet ?: return
        // Text that is no whole number is sent as no count; only a negative count is refused.
        val big = state.bigBoxQuantity.text.trim().toIntOrNull()
        val small = state.smallBoxQuantity.text.trim().toIntOrNull()
        // Checks run in order and the first failure wins: big "5" with small "-1" passes big and
        // fails on small. With both counts valid, a confirm that is already running makes this a
        // no-op.
        when {
            (big ?: 0) < 0 -> setState { copy(error = "Big box quantity can't be less then zero") }
            (small ?: 0) < 0 -> setState { copy(error = "Small box quantity can't be less then zero") }
            !state.isConfirming -> {
                setState { copy(isConfirming = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    repository.palletConfirm(pallet.palletManifestID, big, small)
                        .catch { setSuspendedState { copy(isConfirming = false, error = it.message.orEmpty()) } }
                        .collect {
                            setSuspendedState { copy(isConfirming = false) }
                            when (it) {
                                is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                                is BaseResult.Success -> if (it.data?.isSucceed == true) {
                                    // On success the toast prefers the single message, while a
                                    // refusal below prefers the first entry of the message list;
                                    // both fall back to fixed text.
                                    setSuspendedState {
                                        copy(
                                            toast = it.data.message ?: it.data.messages?.firstOrNull() ?: "Completed Successfully",
                                            selectedPallet = null, bigBoxQuantity = TextFieldValue(), smallBoxQuantity = TextFieldValue()
                                        )
                                    }
                                    // Reloads the current tab from page 1; like any getList call,
                                    // it is dropped while another load runs.
                                    getList()
                                } else {
                                    setSuspendedState { copy(error = it.data?.messages?.firstOrNull() ?: it.data?.message ?: "Failed") }
                                }
                                BaseResult.UnAuthorized -> Unit
                            }
                        }
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.CloseError -> setState { copy(error = "") }
            Event.HideToast -> setState { copy(toast = "") }
            // More is fetched only while every loaded page came back full: page 1 with 10 rows
            // asks for page 2, but with 7 rows it stops.
            Event.OnReachEnd -> if (state.page * 10 <= state.list.size) getList(isPaging = true)
            Event.Refresh -> getList(Loading.REFRESHING)
            is Event.OnSelectTab -> {
                // Switching tab reloads from page 1, because the done flag sent with each request
                // comes from the tab.
                setState { copy(tab = event.tab) }
                getList()
            }
            is Event.OnSearch -> {
                loadJob?.cancel()
                // Clearing the loading flag after the cancel lets getList's one-at-a-time guard
                // pass for the search.
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                setState { copy(sort = event.sort) }
                getList()
            }
            is Event.OnNavToProducts -> setEffect { Effect.NavToProducts(event.pallet, state.tab.value) }
            is Event.OnSelectPallet -> setState {
                // Box inputs are cleared, so counts typed for another pallet are not sent with
                // this one.
                copy(selectedPallet = event.pallet, bigBoxQuantity = TextFieldValue(), smallBoxQuantity = TextFieldValue())
            }
            is Event.OnChangeBigBoxQuantity -> setState { copy(bigBoxQuantity = event.value) }
            is Event.OnChangeSmallBoxQuantity -> setState { copy(smallBoxQuantity = event.value) }
            Event.OnConfirm -> confirm()
        }
    }
}
