/*
 * Shows a paged, searchable and sortable list of loading entries for the warehouse kept in
 * preferences. Screen events reach onEvent, which updates state and, for sort, search, refresh,
 * reload and end-of-list, calls getLoadingList. getLoadingList cancels any running request and
 * collects the repository flow into state. Rows are appended to the current list, so events that
 * restart the query clear the list and reset the page to 1 first. At construction the saved sort
 * and warehouse are read from preferences, and the keyboard-lock flag is mirrored into state for
 * the view model's lifetime.
 */
package com.zalvovel.presentation.loading.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.loading.LoadingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.common.utils.SortItem
import com.zalvovel.presentation.loading.contracts.LoadingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoadingViewModel(
    private val repository : LoadingRepository,
    private val prefs: Prefs
) : BaseViewModel<LoadingContract.Event, LoadingContract.State, LoadingContract.Effect>() {
    /**
     * Holds the latest list request so the next one can cancel it; only getLoadingList assigns it.
     */
    private var loadingJob: Job? = null

    init {
        // Restore the sort option saved in preferences, if it is one of the offered ones
        state.sortList.firstOrNull { it.sort == prefs.loadingSort && it.order == Order.getFromValue(prefs.loadingOrder) }?.let { tempSort ->
            setState {
                copy(
                    sort = tempSort
                )
            }
        }

        // getLoadingList reads the warehouse from prefs again rather than from this state field.
        setState {
            copy(
                warehouse = prefs.getWarehouse()
            )
        }

        // Collects for as long as viewModelScope lives, so each lock change from prefs reaches
        // state.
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

    override fun setInitState(): LoadingContract.State = LoadingContract.State()

    private fun getLoadingList(
        keyword : String,
        page: Int = 1,
        sort: SortItem
    ) {
        // Cancelling first keeps rows from an older query or sort from being appended to a list
        // that was just cleared for a new one.
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            // The sort field and the raw order value both come from the given SortItem.
            repository.getLoadingListGrouped(keyword = keyword, warehouseId = prefs.getWarehouse()!!.id, page = page, sort = sort.sort, order = sort.order.value)
                .catch { ex ->
                    setSuspendedState {
                        // Stepping the page back lets the next end-of-list event retry the failed
                        // page; for example, a failed page 3 becomes 2, and a failed page 1 stays
                        // 1.
                        copy(
                            loading = Loading.NONE,
                            error = ex.message ?: "",
                            page = maxOf(page - 1, 1)
                        )
                    }
                }
                .collect { res ->
                    setSuspendedState {
                        // Each emission clears the loading indicator before its result is checked.
                        copy(
                            loading = Loading.NONE,
                        )
                    }

                    when(res){
                        is BaseResult.Error -> {
                            setSuspendedState {
                                copy(
                                    error = res.message,
                                    page = maxOf(page - 1, 1)
                                )
                            }
                        }

                        is BaseResult.Success -> {
                            setSuspendedState {
                                // Null data adds no rows and sets total to 0.
                                copy(
                                    loadingList = loadingList.plus(res.data?.rows ?: emptyList()),
                                    total = res.data?.total ?: 0
                                )
                            }
                        }

                        // An unauthorized result changes no state.
                        BaseResult.UnAuthorized -> {

                        }
                    }
                }
        }
    }

    override fun onEvent(event: LoadingContract.Event) {
        when(event){
            LoadingContract.Event.ClearError -> setState {
                copy(error = "")
            }
            is LoadingContract.Event.OnChangeSort -> {
                // Saved so that init restores this sort the next time the view model is built.
                prefs.loadingSort = event.sort.sort
                prefs.loadingOrder = event.sort.order.value

                setState {
                    copy(
                        sort = event.sort,
                        loading = Loading.LOADING,
                        page = 1,
                        loadingList = emptyList()
                    )
                }
                getLoadingList(keyword = state.keyword, page = state.page, sort = event.sort)
            }
            LoadingContract.Event.OnBackPressed -> setEffect { LoadingContract.Effect.NavBack }
            is LoadingContract.Event.OnNavToLoadingDetail -> setEffect { LoadingContract.Effect.NavToLoadingDetail(event.item) }
            LoadingContract.Event.OnReachedEnd -> {
                // The check treats a full page as 10 rows. On page 2, a list of 20 items loads
                // page 3, while a list of 15 requests nothing more.
                if (state.page * 10 <= state.loadingList.size){
                    setState {
                        copy(page = state.page + 1, loading = Loading.LOADING)
                    }
                    getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
                }
            }
            LoadingContract.Event.OnRefresh -> {
                setState {
                    copy(
                        page = 1,
                        loadingList = emptyList(),
                        loading = Loading.REFRESHING
                    )
                }
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }
            // Unlike OnRefresh, which keeps the keyword and shows REFRESHING, this also clears the
            // search keyword.
            LoadingContract.Event.ReloadScreen -> {
                setState {
                    copy(
                        page = 1,
                        loadingList = emptyList(),
                        loading = Loading.LOADING,
                        keyword = ""
                    )
                }
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }
            is LoadingContract.Event.OnSearch -> {
                setState {
                    copy(keyword = event.keyword, loading = Loading.SEARCHING, page = 1, loadingList = emptyList())
                }
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }
            is LoadingContract.Event.OnShowSortList -> {
                // This only toggles the sort list's visibility and starts no request.
                setState {
                    copy(showSortList = event.showSortList)
                }
            }
        }
    }
}
