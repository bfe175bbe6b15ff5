/*
 * Shows a paged, searchable list of serial rows for one shipping record. Init seeds state with
 * that row and the stored warehouse, then mirrors the keyboard-lock preference into state. Events
 * from the screen either emit navigation effects or call getList. A loadingState other than NONE
 * marks a load in progress and blocks new ones, so every finished load resets it.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.data.shipping.getShippingDetailSerial
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Effect
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ShippingDetailSerialViewModel(
    private val shipping: ShippingSerialRow,
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {
    /**
     * Handle on the running load so a new search can cancel it.
     */
    private var loadJob: Job? = null

    init {
        setState {
            copy(
                shipping = this@ShippingDetailSerialViewModel.shipping,
                warehouse = prefs.warehouse
            )
        }
        // Keeps lockKeyboard in step with the keyboard lock for as long as the ViewModel lives.
        viewModelScope.launch {
            prefs.lockKeyboard.collect { isLock ->
                setSuspendedState {
                    copy(lockKeyboard = isLock)
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnSearch -> {
                // Cancelling does not reset loadingState, so it is set to NONE next or getList
                // would refuse the search.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                getList(Loading.SEARCHING)
            }

            Event.OnReachEnd -> {
                // Pages hold 10 rows; only load more when the loaded pages are full
                if (state.page * 10 <= state.detailList.size) {
                    // E.g. page 2 with 20 rows loads page 3, while 17 rows means the last page was
                    // short and nothing is fetched.
                    getList(isNextPage = true)
                }

            }

            Event.FetchData -> getList()

            Event.OnRefresh -> getList(Loading.REFRESHING)

            Event.CloseError -> setState { copy(error = "") }

            is Event.OnShippingDetailClick -> setEffect {
                Effect.NavToSerials(event.shippingDetail)
            }

            Event.OnNavBack -> setEffect {
                Effect.NavBack
            }
        }
    }

    private fun getList(loading: Loading = Loading.LOADING, isNextPage: Boolean = false) {
        // Drops the call while any load runs, such as a reach-end during a refresh.
        if (state.loadingState != Loading.NONE) return
        // The page is bumped before the request is built; any other load clears the list and
        // restarts at page 1.
        if (isNextPage) setState { copy(page = page + 1) }
        else setState { copy(detailList = listOf(), page = 1) }

        setState { copy(loadingState = loading) }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Keyword and page are read from state here, so they include the updates above.
            repository.getShippingDetailSerial(
                keyword = state.keyword,
                shippingID = shipping.shippingID,
                page = state.page,
                sort = "CreatedOn",
                order = "desc"
            ).catch { e ->
                setSuspendedState {
                    // Undoes a failed next-page bump so the next reach-end retries that page.
                    copy(
                        loadingState = Loading.NONE,
                        error = e.message ?: "",
                        page = if (isNextPage) page - 1 else page,
                    )
                }
            }.collect { result ->
                setSuspendedState { copy(loadingState = Loading.NONE) }
                when (result) {
                    is BaseResult.Success -> setSuspendedState {
                        // Appends rather than replaces; null data or rows adds nothing.
                        copy(
                            detailList = detailList + (result.data?.rows ?: listOf()),
                        )
                    }

                    is BaseResult.Error -> setSuspendedState {
                        copy(error = result.message, page = if (isNextPage) page - 1 else page)
                    }

                    // Only the loading reset above applies here.
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    /**
     * Blank state that init then fills with the shipping row and warehouse.
     */
    override fun setInitState(): State = State()
}
