/*
 * Runs a paged, searchable and sortable list of POD invoice rows, plus a form that assigns a
 * driver, driver TIN, car number and trailer to one selected row. onEvent turns UI events into
 * state changes through setState and starts repository calls. The flows from those calls are
 * collected on the IO dispatcher and written back with setSuspendedState. The paging fields page,
 * rsList and loading are shared: each handler resets or advances page before calling
 * getPODInvoice, which reads page and appends to rsList. The chosen sort is saved to prefs and
 * restored when the object is built.
 */
package com.zalvovel.presentation.rs.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.rs.RSRepository
import com.zalvovel.data.rs.models.PODInvoiceRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.common.utils.Order
import com.zalvovel.presentation.rs.contracts.RSIntegrationContract

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RSIntegrationViewModel(
    private val repository: RSRepository,
    private val prefs: Prefs
) : BaseViewModel<RSIntegrationContract.Event, RSIntegrationContract.State, RSIntegrationContract.Effect>() {
    init {
        // The saved sort is applied only when some entry in sortList matches both the stored sort
        // key and the stored order; if none matches, the default sort from the initial state
        // stays.
        state.sortList.find { it.sort == prefs.rsSort && it.order == Order.getFromValue(prefs.rsOrder) }
            ?.let { sort ->
                setState {
                    copy(
                        sort = sort
                    )
                }
            }
        setState {
            copy(
                warehouse = prefs.warehouse
            )
        }
        // Collects for as long as viewModelScope lives, copying each lockKeyboard value into
        // state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { bool ->
                setSuspendedState {
                    copy(
                        lockKeyboard = bool
                    )
                }
            }
        }
    }

    override fun setInitState(): RSIntegrationContract.State {
        return RSIntegrationContract.State()
    }

    override fun onEvent(event: RSIntegrationContract.Event) {
        when (event) {
            RSIntegrationContract.Event.CloseError -> {
                setState {
                    // Clears the message that the catch and Error branches below set.
                    copy(respondMessage = "")
                }
            }

            RSIntegrationContract.Event.FetchData -> {
                // The list is emptied and page is set back to 1 before the request, because
                // getPODInvoice appends rows to rsList and asks for state.page.
                setState {
                    copy(
                        rsList = emptyList(),
                        loading = Loading.LOADING,
                        page = 1
                    )
                }
                getPODInvoice()
            }

            is RSIntegrationContract.Event.OnCarNumberChange -> {
                setState {
                    copy(
                        carNumber = event.carNumber
                    )
                }
            }

            is RSIntegrationContract.Event.OnDriverChange -> {
                setState {
                    copy(
                        driver = event.driver
                    )
                }
            }

            is RSIntegrationContract.Event.OnDriverTinChange -> {
                setState {
                    copy(
                        driverTin = event.driverTin
                    )
                }
            }

            RSIntegrationContract.Event.OnNavBack -> {
                setEffect {
                    RSIntegrationContract.Effect.NavBack
                }
            }

            RSIntegrationContract.Event.OnReachEnd -> {
                // Pages hold 10 rows; a short list means there is nothing more to load
                if (state.page * 10 > state.rsList.size) {
                    // Example: on page 2 with 15 rows, 20 > 15, so nothing is requested. On page 2
                    // with exactly 20 rows, page 3 is requested. A last page of exactly 10 rows
                    // still triggers one more request.
                    return
                }
                // page is raised here, before the request reads it. If the request fails,
                // getPODInvoice steps it back.
                setState {
                    copy(
                        loading = Loading.LOADING,
                        page = state.page + 1
                    )
                }
                getPODInvoice()
            }

            RSIntegrationContract.Event.OnRefresh -> {
                // Same reset as FetchData, but with loading set to REFRESHING.
                setState {
                    copy(
                        loading = Loading.REFRESHING,
                        rsList = emptyList(),
                        page = 1
                    )
                }
                getPODInvoice()
            }

            is RSIntegrationContract.Event.OnSearch -> {
                setState {
                    copy(
                        rsList = emptyList(),
                        keyword = event.keyword,
                        loading = Loading.SEARCHING,
                        page = 1
                    )
                }
                getPODInvoice()
            }

            is RSIntegrationContract.Event.OnSelectRs -> {
                // Selecting a row clears every form field and driverModel, so values typed or
                // scanned for the previous row are not submitted for this one.
                setState {
                    copy(
                        rs = event.rs,
                        driver = TextFieldValue(),
                        driverTin = TextFieldValue(),
                        carNumber = TextFieldValue(),
                        trailer = TextFieldValue(),
                        driverModel = null
                    )
                }
            }

            RSIntegrationContract.Event.OnScanDriverTin -> {
                getDriverInfo()
            }

            is RSIntegrationContract.Event.OnShowSortList -> {
                setState {
                    copy(
                        showSortList = event.show
                    )
                }
            }

            is RSIntegrationContract.Event.OnSortChange -> {
                // Saved before reloading, so the init block restores this choice next time.
                prefs.rsSort = event.sort.sort
                prefs.rsOrder = event.sort.order.value
                setState {
                    copy(
                        sort = event.sort, rsList = emptyList(), loading = Loading.LOADING, page = 1
                    )
                }
                getPODInvoice()
            }

            is RSIntegrationContract.Event.OnTrailerChange -> {
                setState {
                    copy(
                        trailer = event.trailer
                    )
                }
            }

            is RSIntegrationContract.Event.OnSubmit -> {
                // Only the row's shippingID comes from the event; the driver, TIN, car number and
                // trailer values are read from state.
                updateDriver(event.rs)
            }
        }
    }

    /**
     * Sets isSubmitting before launching, so a repeated submit while a request is in flight
     * returns at once. Both the catch branch and every emitted result set it back to false.
     */
    private fun updateDriver(rs: PODInvoiceRow) {
        if (state.isSubmitting) return
        setState {
            copy(isSubmitting = true)
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateDriver(
                rs.shippingID.toString(),
                state.driver.text,
                state.driverTin.text,
                state.carNumber.text,
                state.trailer.text
            ).catch { e ->
                setSuspendedState {
                    copy(
                        respondMessage = e.message.orEmpty(),
                        isSubmitting = false
                    )
                }
            }.collect { res ->
                setSuspendedState {
                    copy(
                        isSubmitting = false
                    )
                }
                when (res) {
                    is BaseResult.Error -> setSuspendedState {
                        copy(
                            respondMessage = res.message
                        )
                    }

                    is BaseResult.Success -> {
                        // Counts as success only when data is present and isSucceed is true. The
                        // list is then reloaded from page 1 and rs is cleared. Otherwise the first
                        // message is shown; null data or an empty messages list gives an empty
                        // string.
                        if (res.data?.isSucceed == true) {
                            setSuspendedState {
                                copy(
                                    loading = Loading.LOADING,
                                    rsList = emptyList(),
                                    page = 1,
                                    rs = null
                                )
                            }
                            getPODInvoice()
                        } else {
                            setSuspendedState {
                                copy(
                                    respondMessage = res.data?.messages?.firstOrNull().orEmpty()
                                )
                            }
                        }
                    }

                    // No message is set here; isSubmitting was already cleared above.
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    /**
     * Holds the single list request in flight; getPODInvoice is the only code that replaces or
     * cancels it.
     */
    private var podInvoiceJob: Job? = null

    private fun getPODInvoice() {
        // Cancelling the earlier request keeps its rows from being appended after a reset. For
        // example, a search typed while the first page was still loading would otherwise mix the
        // old results into the new list.
        podInvoiceJob?.cancel()
        podInvoiceJob = viewModelScope.launch(Dispatchers.IO) {
            // keyword, page and sort are read from state when the coroutine starts, after the
            // caller's setState.
            repository.getPODInvoice(
                keyword = state.keyword,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch { error ->
                setSuspendedState {
                    copy(
                        respondMessage = error.message.orEmpty(), loading = Loading.NONE, page = maxOf(1, page - 1)
                    )
                }
            }.collect { result ->
                setSuspendedState {
                    copy(
                        loading = Loading.NONE
                    )
                }
                when (result) {
                    is BaseResult.Error -> {
                        setSuspendedState {
                            copy(
                                respondMessage = result.message, page = maxOf(1, page - 1)
                            )
                        }
                    }

                    is BaseResult.Success -> {
                        setSuspendedState {
                            copy(
                                rsList = rsList + (result.data?.rows ?: emptyList()),
                                totalCount = result.data?.total ?: 0
                            )
                        }
                    }

                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }

    private fun getDriverInfo() {
        // This request is not kept in a job, so a new scan does not cancel an earlier one.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDriverInfo(
                state.driverTin.text
            ).catch { e ->
                setSuspendedState {
                    copy(
                        respondMessage = e.message.orEmpty()
                    )
                }
            }.collect { res ->
                setSuspendedState {
                    // Every result first marks the driver as not found. Only a Success with
                    // non-null data clears the flag, so an Error, or a Success with null data,
                    // leaves it true. An exception caught above leaves the flag unchanged.
                    copy(
                        isDriverNotFound = true
                    )
                }
                when (res) {
                    is BaseResult.Error -> {
                        setSuspendedState {
                            copy(
                                respondMessage = res.message
                            )
                        }
                    }

                    is BaseResult.Success -> {
                        // Fills the name, car number and trailer fields from the returned driver,
                        // with null values becoming empty text. driverTin keeps the text that was
                        // looked up.
                        res.data?.let {
                            setSuspendedState {
                                copy(
                                    isDriverNotFound = false,
                                    driverModel = it,
                                    driver = TextFieldValue(it.fullName.orEmpty()),
                                    carNumber = TextFieldValue(it.carNumber.orEmpty()),
                                    trailer = TextFieldValue(it.trailerNumber.orEmpty())
                                )
                            }
                        }
                    }

                    // isDriverNotFound stays true from the step above.
                    BaseResult.UnAuthorized -> Unit
                }
            }
        }
    }
}
