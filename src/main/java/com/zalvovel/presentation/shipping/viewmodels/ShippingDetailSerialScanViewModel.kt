/*
 * Runs the serial-scan screen for one dispatch line, keeping the line and its shipping in State
 * from construction on. onEvent routes to three jobs on Dispatchers.IO: a paged list load, a scan
 * and a delete. Each job is guarded by its own flag, so a repeat is ignored while one runs. A
 * successful scan or delete reloads the list from page 1. Every job clears its flag before it
 * reads the result.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.data.shipping.getShippingDetailSerialItems
import com.zalvovel.data.shipping.models.ShippingDetailSerialRow
import com.zalvovel.data.shipping.models.ShippingSerialRow
import com.zalvovel.data.shipping.removeShippingSerial
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialScanContract.Effect
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialScanContract.Event
import com.zalvovel.presentation.shipping.contracts.ShippingDetailSerialScanContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Scans serial numbers into one line of a dispatch: lists the line's serials, adds a scanned one
 * and deletes a selected one. The parameters come in the order of the screen's parametersOf.
 */
class ShippingDetailSerialScanViewModel(
    private val detail: ShippingDetailSerialRow,
    private val shipping: ShippingSerialRow,
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * State is filled with the constructor rows and the stored warehouse at once. The lockKeyboard
     * preference is then collected for the life of viewModelScope, so the screen follows later
     * changes.
     */
    init {
        setState { copy(detail = this@ShippingDetailSerialScanViewModel.detail, shipping = this@ShippingDetailSerialScanViewModel.shipping, warehouse = prefs.warehouse) }
        viewModelScope.launch {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState(): State = State()

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> getList()
            Event.OnRefresh -> getList(Loading.REFRESHING)
            // Pages hold 10 rows; only load more when the loaded pages are full
            Event.OnReachEnd -> if (state.page * 10 <= state.serialList.size) getList(isNextPage = true)
            Event.CloseError -> setState { copy(error = "") }
            Event.CloseToast -> setState { copy(toast = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.ChangeSerial -> setState { copy(serialNumber = event.serial) }
            Event.ScanSerial -> scanSerial()
            is Event.SelectForDelete -> setState { copy(selectedForDelete = event.serial) }
            is Event.DeleteSerial -> deleteSerial(event.serial.shippingDetailSerialID)
        }
    }

    private fun getList(loading: Loading = Loading.LOADING, isNextPage: Boolean = false) {
        // A load already in flight wins. Refresh, reach-end, and the reload after a scan or delete
        // are all dropped while loadingState is not NONE.
        if (state.loadingState != Loading.NONE) return
        // The page changes before the request because the coroutine reads state.page. A fresh load
        // empties the list and returns to page 1, so the rows it appends start from an empty list.
        if (isNextPage) setState { copy(page = page + 1) } else setState { copy(serialList = listOf(), page = 1) }
        setState { copy(loadingState = loading) }
        viewModelScope.launch(Dispatchers.IO) {
            // A thrown error or an Error result puts loadingState back to NONE and undoes a page
            // bump. So if page 3 fails, page returns to 2 and the next reach-end asks for 3 again.
            repository.getShippingDetailSerialItems(detail.shippingDetailID, state.page)
                .catch { e -> setSuspendedState { copy(loadingState = Loading.NONE, error = e.message ?: "", page = if (isNextPage) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadingState = Loading.NONE) }
                    // A Success appends its rows after those already loaded, and null data or rows
                    // add nothing. UnAuthorized only keeps the loading reset made just above.
                    when (result) {
                        is BaseResult.Success -> setSuspendedState { copy(serialList = serialList + (result.data?.rows ?: listOf())) }
                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (isNextPage) page - 1 else page) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun scanSerial() {
        // Spaces are trimmed first, so a field holding only blanks counts as empty and is refused
        // before any request.
        val serial = state.serialNumber.text.trim()
        if (serial.isEmpty()) {
            setState { copy(error = "Please fill serial number") }
            return
        }
        // Checked after the empty test, so an empty field still shows its error while a scan is
        // running.
        if (state.isScanning) return
        setState { copy(isScanning = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.scanSerialInShipping(serial, detail.shippingDetailID)
                .catch { e -> setSuspendedState { copy(isScanning = false, error = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { copy(isScanning = false) }
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            setSuspendedState {
                                copy(serialNumber = TextFieldValue(), toast = result.data?.messages?.firstOrNull() ?: "Scanned Successfully")
                            }
                            getList()
                        } else setSuspendedState {
                            // A refused serial also clears the field for the next scan. It shows
                            // the server's first message, or an empty error when there is none.
                            copy(serialNumber = TextFieldValue(), error = result.data?.messages?.firstOrNull() ?: "")
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun deleteSerial(serialId: Long) {
        if (state.isDeleting) return
        setState { copy(isDeleting = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Both the catch and the result path clear selectedForDelete along with isDeleting, so
            // the chosen row is dropped whatever the outcome.
            repository.removeShippingSerial(serialId)
                .catch { e -> setSuspendedState { copy(isDeleting = false, selectedForDelete = null, error = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { copy(isDeleting = false, selectedForDelete = null) }
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            setSuspendedState { copy(toast = result.data?.messages?.firstOrNull() ?: "Deleted Successfully") }
                            getList()
                        } else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }
}
