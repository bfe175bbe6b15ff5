/*
 * Drives the detail screen for one shipping order, given by reference number and store code. It
 * loads the order's header and rows page by page, scans a batch number against the order and
 * confirms it. Every request runs on the IO dispatcher, and the result is written back through
 * setSuspendedState. A busy flag in state keeps each of the three actions from starting twice:
 * loadingState for loads, isAdding for scans and isConfirming for confirmation. Scan and confirm
 * both need shippingOrder, which only a successful load fills in.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingOrderDetailContract.Effect
import com.zalvovel.presentation.shipping.contracts.ShippingOrderDetailContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingOrderDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * One LPP shipping order, named by its reference number and store code: its header and lines,
 * scanning a batch number into it, and confirming it.
 */
class ShippingOrderDetailViewModel(
    private val referenceNumber: String,
    private val storeCode: String,
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    init {
        // The qualified this is needed because inside copy the receiver is State, so a bare
        // referenceNumber would name State's own field instead of the constructor argument.
        setState { copy(referenceNumber = this@ShippingOrderDetailViewModel.referenceNumber, warehouse = prefs.warehouse) }
        viewModelScope.launch {
            // Runs for the whole life of viewModelScope, so every change to the preference is
            // mirrored into state.
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState(): State = State()

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> load()
            Event.Refresh -> load(Loading.REFRESHING)
            // Pages hold 10 rows. For example, page 2 with 20 rows gives 20 <= 20, so page 3 is
            // asked for. Page 2 with 13 rows means the last page was short, so nothing loads.
            Event.ReachEnd -> if (state.page * 10 <= state.list.size) load(appendPage = true)
            is Event.Search -> {
                setState { copy(keyword = event.keyword) }
                load(Loading.SEARCHING)
            }

            is Event.OnShowConfirm -> setState { copy(showConfirm = event.show) }
            Event.CloseToast -> setState { copy(toast = "") }
            Event.CloseError -> setState { copy(error = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnChangeBatchNumber -> setState { copy(batchNumber = event.batchNumber) }
            Event.OnScan -> scan()
            Event.OnConfirm -> confirm()
        }
    }

    private fun load(loading: Loading = Loading.LOADING, appendPage: Boolean = false) {
        // Any call made while a load runs is dropped, whatever its kind, including the reload
        // after a scan.
        if (state.loadingState != Loading.NONE) return
        // An append moves the page forward before the request. A full load empties the list and
        // starts again at page 1.
        if (appendPage) setState { copy(page = page + 1) } else setState { copy(list = emptyList(), page = 1) }
        setState { copy(loadingState = loading) }
        viewModelScope.launch(Dispatchers.IO) {
            // Page and keyword are read from state inside the coroutine, after the setState calls
            // above have stored them.
            repository.getShippingOrderDetail(referenceNumber, storeCode, state.page, state.keyword)
                .catch { e -> setSuspendedState { copy(loadingState = Loading.NONE, error = e.message ?: "", page = if (appendPage) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    // loadingState is cleared before the result is applied, so every branch leaves
                    // the busy flag off.
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended to what is already listed. A null body adds
                            // nothing, sets rowCount to 0 and keeps the previous shippingOrder.
                            copy(
                                list = list + (result.data?.rows ?: emptyList()),
                                rowCount = result.data?.total ?: 0,
                                shippingOrder = result.data?.shippingOrder ?: shippingOrder
                            )
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (appendPage) page - 1 else page) }
                        // Unauthorized changes nothing beyond clearing loadingState above.
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun scan() {
        // Nothing happens until a load has filled in shippingOrder.
        val order = state.shippingOrder ?: return
        val batch = state.batchNumber.text.trim()
        if (batch.isEmpty()) {
            setState { copy(error = "Please fill batch number") }
            return
        }
        // Checked after the batch text is validated, so an empty field still shows its error while
        // a scan is running.
        if (state.isAdding) return
        setState { copy(isAdding = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.scanShippingOrderDetail(order.shippingOrderID, batch)
                .catch { e -> setSuspendedState { copy(isAdding = false, error = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { copy(isAdding = false, batchNumber = TextFieldValue()) }
                    // The batch field was cleared above whatever the outcome, so a failed scan
                    // also needs the number typed again.
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            // Success needs isSucceed to be true. The server's first message is
                            // shown, or the fixed text when there is none.
                            setSuspendedState { copy(toast = result.data?.messages?.firstOrNull() ?: "Scanned Successfully") }
                            // Reloads from page 1 to show the scanned line. If a load is still
                            // running, load() returns and the list stays as it was.
                            load()
                        } else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun confirm() {
        // Confirming needs the order loaded first. A second tap while the request runs is ignored.
        val order = state.shippingOrder ?: return
        if (state.isConfirming) return
        setState { copy(isConfirming = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmShippingOrder(order.shippingOrderID)
                .catch { e -> setSuspendedState { copy(isConfirming = false, showConfirm = false, error = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { copy(isConfirming = false, showConfirm = false) }
                    // The confirm dialog was closed above whatever the outcome.
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            setSuspendedState { copy(toast = result.data?.messages?.firstOrNull() ?: "Confirmed Successfully") }
                            // Navigates back only after a confirmation the server reports as
                            // succeeded. A refusal stays on screen with the server's first message
                            // as the error.
                            setEffect { Effect.NavBack }
                        } else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }
}
