/*
 * Drives a screen listing the pallet details of one grouped loading row, one page at a time, and
 * confirms pallets from that list. The init block restores the saved sort from prefs, puts the row
 * and warehouse into state, starts collecting the keyboard-lock flow, and then fetches the first
 * page. Search, refresh, sort change and a successful confirmation each clear details and set page
 * to 1 before fetching again, while reaching the end of the list fetches the next page and appends
 * it. Every fetch goes through getDetails, which keeps the running coroutine in detailsJob, and
 * confirmation is guarded by the onSaving flag.
 */
package com.zalvovel.presentation.loading.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.loading.LoadingRepository
import com.zalvovel.data.loading.models.LoadingListGroupedRow
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.pallet.model.PalletConfirmRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.loading.contracts.LoadingDetailContract.Effect
import com.zalvovel.presentation.loading.contracts.LoadingDetailContract.Event
import com.zalvovel.presentation.loading.contracts.LoadingDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class LoadingDetailViewModel(
    private val repository: LoadingRepository,
    private val prefs: Prefs,
    private val row: LoadingListGroupedRow
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitState() = State()

    /**
     * Holds the current fetch so that a page-1 fetch can cancel it.
     */
    private var detailsJob: Job? = null

    init {
        // Restore the sort option saved in the preferences
        val index = state.sortList.firstOrNull {
            // A saved sort is used only when both its key and its order value match an entry in
            // sortList; if none matches, the sort from State() stays.
            it.sort == prefs.loadingDetailSort &&
                    it.order == Order.getFromValue(prefs.loadingDetailOrder)
        }

        if (index != null) {
            setState {
                copy(
                    sort = index
                )
            }
        }

        setState {
            copy(
                row = this@LoadingDetailViewModel.row,
                warehouse = prefs.warehouse,
            )
        }

        // The collection runs for the life of viewModelScope and copies every emitted lockKeyboard
        // value into state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { lockKeyboard ->
                setSuspendedState { copy(lockKeyboard = lockKeyboard) }
            }
        }

        // Runs after the sort and row are set, so the first request already uses the restored
        // sort.
        getDetails()
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.CloseError -> setState { copy(errorMessage = "") }
            is Event.OnConfirmLoading -> completeChecking(event.item)
            is Event.OnSelectDetail -> setState { copy(selectedDetail = event.detail) }
            is Event.OnSearch -> {
                setState {
                    copy(
                        keyword = event.keyword,
                        page = 1,
                        details = emptyList()
                    )
                }
                getDetails(Loading.SEARCHING)
            }

            Event.HideToast -> setState { copy(successMessage = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            Event.OnReachEnd -> {
                // Pages are treated as 10 rows each. With page 2 and 20 details, 20 <= 20, so page
                // 3 is requested. With 15 details the last page came back short, so nothing more
                // is loaded.
                if (state.page * 10 <= state.details.count()) {
                    setState { copy(page = state.page + 1) }
                    getDetails()
                }
            }

            Event.OnRefresh -> {
                setState {
                    copy(
                        details = emptyList(),
                        page = 1
                    )
                }
                getDetails(Loading.REFRESHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                // The choice is saved before the reload, so the next init restores it.
                prefs.loadingDetailSort = event.sortItem.sort
                prefs.loadingDetailOrder = event.sortItem.order.value
                setState {
                    copy(
                        sort = event.sortItem,
                        details = emptyList(),
                        page = 1
                    )
                }
                getDetails()
            }
        }
    }

    private fun completeChecking(row: PalletConfirmRow) {
        // Blocks a second confirmation while one is running; onSaving is cleared in catch or when
        // the first result arrives.
        if (!state.onSaving) {
            setState { copy(onSaving = true) }

            viewModelScope.launch(Dispatchers.IO) {
                repository.confirmLoading(
                    manifestId = row.palletManifestID,
                ).catch {
                    setState { copy(errorMessage = it.message.orEmpty(), onSaving = false) }
                }.collect { result ->
                    setSuspendedState { copy(onSaving = false) }
                    when (result) {
                        is BaseResult.Success -> {
                            // A Success with null data, or with isSucceed not true, is treated as
                            // a failure and shows the first server message, or "Failed" when there
                            // is none.
                            if (result.data?.isSucceed != true) {
                                setSuspendedState {
                                    copy(
                                        errorMessage = result.data?.messages?.firstOrNull()
                                            ?: "Failed"
                                    )
                                }
                            } else {
                                setSuspendedState {
                                    copy(
                                        selectedDetail = null,
                                        details = emptyList(),
                                        page = 1,
                                        successMessage = result.data.messages?.firstOrNull()
                                            ?: "Completed successfully.",
                                    )
                                }
                                // Because details were cleared and page is 1, this fetch cancels
                                // any fetch still running and reloads from the start.
                                getDetails()
                            }
                        }

                        is BaseResult.Error -> {
                            setState { copy(errorMessage = result.message) }
                        }

                        BaseResult.UnAuthorized -> {}
                    }
                }
            }
        }
    }

    /**
     * Only one fetch runs at a time: a fetch for page 1 replaces one still in flight; otherwise,
     * while loadingState is not NONE the call is dropped, so a page bump made meanwhile is not
     * fetched until a later event.
     */
    private fun getDetails(loading: Loading = Loading.LOADING) {
        if (state.loadingState == Loading.NONE || state.page == 1) {
            detailsJob?.cancel()
            setState { copy(loadingState = loading) }

            // Keyword, page and sort are read from state when the coroutine runs. With no
            // warehouse the request sends id 0, and with no customer code it sends an empty
            // string.
            detailsJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getLoadingList(
                    keyword = state.keyword,
                    customerCode = row.customerCode.orEmpty(),
                    warehouseId = prefs.warehouse?.id ?: 0L,
                    page = state.page,
                    sort = state.sort.sort,
                    orderBy = state.sort.order.value,
                ).catch {
                    setState {
                        // Steps the page back so a later OnReachEnd asks for the same page again:
                        // page 3 becomes 2, and page 1 stays 1.
                        copy(loadingState = Loading.NONE, errorMessage = it.message.orEmpty(), page = maxOf(page - 1, 1))
                    }
                }.collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> {
                            // Rows are appended to the current list; every path that starts over
                            // clears details first, so page 1 never lands after stale rows.
                            val list = state.details + result.data?.rows.orEmpty()
                            setState {
                                copy(
                                    details = list,
                                    total = result.data?.total ?: 0
                                )
                            }

                            // Nothing left to load for this customer at all
                            if (result.data?.dataCountWithoutSearch == 0) {
                                setEffect { Effect.NavBack }
                            }
                        }

                        is BaseResult.Error -> setState { copy(errorMessage = result.message, page = maxOf(page - 1, 1)) }
                        // An unauthorized result changes no state here; only loadingState has
                        // already been reset.
                        BaseResult.UnAuthorized -> {}
                    }
                }
            }
        }
    }
}
