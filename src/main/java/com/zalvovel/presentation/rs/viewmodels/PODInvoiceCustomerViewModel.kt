/*
 * Drives a screen that lists POD invoices grouped by customer, with a POD tab and an Archive tab
 * that each keep their own paged list and page counter. UI events come in through onEvent and go
 * to getList or getArchiveList. These set a loading value, adjust the page, run a repository flow
 * on the IO dispatcher, and fold the result into state. Keyword and sort are shared by both tabs,
 * and so is loadingState, which acts as one gate for both. loadJob keeps the latest request so
 * that a search can cancel it.
 */
package com.zalvovel.presentation.rs.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.rs.RSRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.rs.contracts.PODInvoiceCustomerContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PODInvoiceCustomerViewModel(
    private val repository: RSRepository, private val prefs: Prefs
) : BaseViewModel<PODInvoiceCustomerContract.Event, PODInvoiceCustomerContract.State, PODInvoiceCustomerContract.Effect>() {
    /**
     * Holds only the most recently launched fetch, from either tab; OnSearch is its only
     * canceller.
     */
    private var loadJob: Job? = null

    init {
        // Warehouse is read once at construction, while lockKeyboard is collected for the whole
        // life of viewModelScope so the state follows later changes to that preference.
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { lock ->
                setSuspendedState {
                    copy(
                        lockKeyboard = lock
                    )
                }
            }
        }
    }

    private fun getArchiveList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        // Any request in flight blocks a new one, so reach-end, refresh and sort taps made while
        // loading are dropped, not queued; a search cancels the request in flight first.
        if (state.loadingState == Loading.NONE) {
            setState { copy(loadingState = loading) }
            if (nextPage) {
                // The page is advanced before the request and rolled back if it fails; for example
                // page 2 becomes 3, and an error puts it back to 2 so the next reach-end asks for
                // page 3 again.
                setState { copy(archivePage = archivePage + 1) }
            } else {
                // A fresh load clears the old rows, because successful results are appended rather
                // than replacing the list.
                setState { copy(archivePage = 1, archiveList = emptyList()) }
            }
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                // Keyword, page and sort are read from state inside the coroutine, after the
                // setState calls above have already applied the new page.
                repository.getPODInvoiceByCustomerArchive(
                    keyword = state.keyword, page = state.archivePage,
                    sortBy = state.sort.sort,
                    orderBy = state.sort.order.value
                ).catch {
                    // Handles exceptions thrown by the repository flow, releasing the loading gate
                    // and undoing the page increment in the same way as a BaseResult.Error.
                    setSuspendedState {
                        copy(
                            loadingState = Loading.NONE, error = it.message ?: "",
                            archivePage = if (nextPage) archivePage - 1 else archivePage
                        )
                    }
                }.collect {
                    // Loading is cleared on every emission, including results the else branch
                    // ignores, so any emitted value reopens the gate.
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message, archivePage = if (nextPage) archivePage - 1 else archivePage) }
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended to what is already loaded; null data appends
                            // nothing and sets rowCount to 0.
                            copy(
                                archiveList = archiveList.plus(
                                    it.data?.rows ?: emptyList()
                                ), rowCount = it.data?.total ?: 0
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Same flow as getArchiveList but on the POD fields page and list; because loadingState is
     * shared, a fetch on one tab blocks a fetch on the other.
     */
    private fun getList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        if (state.loadingState == Loading.NONE) {
            setState { copy(loadingState = loading) }
            if (nextPage) {
                setState { copy(page = page + 1) }
            } else {
                setState { copy(page = 1, list = emptyList()) }
            }
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                repository.getPODInvoiceByCustomer(
                    keyword = state.keyword, page = state.page,
                    sortBy = state.sort.sort,
                    orderBy = state.sort.order.value
                ).catch {
                    setSuspendedState {
                        copy(
                            loadingState = Loading.NONE, error = it.message ?: "",
                            page = if (nextPage) page - 1 else page
                        )
                    }
                }.collect {
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    when (it) {
                        is BaseResult.Error -> setSuspendedState { copy(error = it.message, page = if (nextPage) page - 1 else page) }
                        is BaseResult.Success -> setSuspendedState {
                            copy(
                                list = list.plus(it.data?.rows ?: emptyList()),
                                rowCount = it.data?.total ?: 0
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onEvent(event: PODInvoiceCustomerContract.Event) {
        when (event) {
            PODInvoiceCustomerContract.Event.CloseToast -> setState { copy(toast = "") }
            PODInvoiceCustomerContract.Event.OnNavBack -> setEffect { PODInvoiceCustomerContract.Effect.NavBack }
            PODInvoiceCustomerContract.Event.CloseError -> setState { copy(error = "") }
            is PODInvoiceCustomerContract.Event.OnSelectTab -> {
                // The selected tab is recorded even when the reload below is dropped by the
                // loading gate.
                setState { copy(selectedTab = event.tab) }
                when (event.tab) {
                    PODInvoiceCustomerContract.ClaimTab.POD -> {
                        getList()
                    }

                    PODInvoiceCustomerContract.ClaimTab.Archive -> {
                        getArchiveList()
                    }
                }
            }

            is PODInvoiceCustomerContract.Event.OnNavToDetail -> {
                setEffect {
                    PODInvoiceCustomerContract.Effect.NavToDetail(
                        invoice = event.invoice, isArchive = event.isArchive
                    )
                }
            }

            is PODInvoiceCustomerContract.Event.OnShowSortList -> {
                setState { copy(showSortList = event.show) }
            }

            // Pages hold 10 rows; load the next one only when the current page came back full.
            PODInvoiceCustomerContract.Event.OnReachEnd -> when (state.selectedTab) {
                PODInvoiceCustomerContract.ClaimTab.POD -> {
                    // For example page 2 with 20 rows gives 20 <= 20, so page 3 is requested; with
                    // 17 rows 20 > 17, so loading stops.
                    if (state.page * 10 <= state.list.size) getList(nextPage = true)
                }

                PODInvoiceCustomerContract.ClaimTab.Archive -> {
                    if (state.archivePage * 10 <= state.archiveList.size) getArchiveList(nextPage = true)
                }
            }

            PODInvoiceCustomerContract.Event.OnRefresh -> when (state.selectedTab) {
                PODInvoiceCustomerContract.ClaimTab.POD -> {
                    // Restarts the current tab at page 1, the same as FetchData but with the
                    // REFRESHING loading value.
                    getList(loading = Loading.REFRESHING)
                }

                PODInvoiceCustomerContract.ClaimTab.Archive -> {
                    getArchiveList(loading = Loading.REFRESHING)
                }
            }

            is PODInvoiceCustomerContract.Event.OnSearch -> {
                // Cancelling the old job and forcing loadingState to NONE is what lets the search
                // pass the gate in getList or getArchiveList; without the reset the search would
                // be dropped while a request is in flight.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                when (state.selectedTab) {
                    PODInvoiceCustomerContract.ClaimTab.POD -> {
                        getList(loading = Loading.SEARCHING)
                    }

                    PODInvoiceCustomerContract.ClaimTab.Archive -> {
                        getArchiveList(loading = Loading.SEARCHING)
                    }
                }
            }

            is PODInvoiceCustomerContract.Event.ChangeSort -> {
                // The new sort is stored even if the reload below is skipped because a load is
                // already running.
                setState { copy(sort = event.sort) }
                when (state.selectedTab) {
                    PODInvoiceCustomerContract.ClaimTab.POD -> {
                        getList()
                    }

                    PODInvoiceCustomerContract.ClaimTab.Archive -> {
                        getArchiveList()
                    }
                }
            }

            // Loads page 1 of whichever tab is currently selected.
            PODInvoiceCustomerContract.Event.FetchData -> when (state.selectedTab) {
                PODInvoiceCustomerContract.ClaimTab.POD -> {
                    getList()
                }

                PODInvoiceCustomerContract.ClaimTab.Archive -> {
                    getArchiveList()
                }
            }
        }
    }

    /**
     * Starts from the default State; warehouse and lockKeyboard are filled in by init afterwards.
     */
    override fun setInitState(): PODInvoiceCustomerContract.State =
        PODInvoiceCustomerContract.State()
}
