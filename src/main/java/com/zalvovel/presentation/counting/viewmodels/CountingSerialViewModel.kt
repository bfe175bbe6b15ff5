/*
 * Drives a screen that lists the serial numbers recorded against one receiving detail row, lets
 * the user scan new serials, remove them and confirm the detail. Each operation first checks a
 * busy flag in state, sets it, then launches a coroutine in viewModelScope that collects a
 * repository flow, clears the flag and maps the BaseResult into an error, a toast or list changes.
 * Successful scans and removals reload the list from page one through getList, which pages results
 * and appends them. onEvent is the single entry point from the UI, and a successful confirmation
 * emits a NavBack effect.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.data.receiving.model.ReceivingSerialRow
import com.zalvovel.data.receiving.repository.ReceivingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingSerialContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CountingSerialViewModel(
    private val detail: ReceivingDetailRow,
    private val repository: ReceivingRepository,
    private val prefs: Prefs
) : BaseViewModel<
        CountingSerialContract.Event,
        CountingSerialContract.State,
        CountingSerialContract.Effect>() {

    init {
        // Seeds state with the injected detail row and the stored warehouse so the screen can
        // render before any request finishes.
        setState { copy(detail = this@CountingSerialViewModel.detail, warehouse = prefs.warehouse) }
        viewModelScope.launch {
            // Collects for the whole lifetime of viewModelScope, so any later change to the
            // keyboard-lock preference is mirrored into state.
            prefs.lockKeyboard.collect { value ->
                setSuspendedState { copy(lockKeyboard = value) }
            }
        }
    }

    /**
     * With nextPage false, the list is cleared and restarted at page 1; with nextPage true, the
     * page number is advanced and new rows are appended to the existing list.
     */
    private fun getList(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        // Acts as the only guard against overlapping loads: a call made while any load or refresh
        // is running is silently dropped, including the reload requested after a scan or delete.
        if (state.loadingState == Loading.NONE) {
            if (nextPage) setState { copy(page = page + 1) }
            else setState {
                copy(
                    serialList = emptyList(), page = 1
                )
            }
            setState { copy(loadingState = loading) }
            // state.page is read inside the coroutine, after the page change above, so the request
            // asks for the page just selected.
            viewModelScope.launch(Dispatchers.IO) {
                repository.getReceivingDetailSerialItems(
                    detail.receivingWorkerTaskID,
                    state.page
                ).catch { setSuspendedState { copy(loadingState = Loading.NONE, error = it.message ?: "", page = if (nextPage) page - 1 else page) } }
                    .collect {
                        // Loading is cleared on every emission before branching, so an Error or
                        // UnAuthorized result does not leave the spinner running.
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        when (it) {
                            is BaseResult.Error -> setSuspendedState { copy(error = it.message, page = if (nextPage) page - 1 else page) }
                            is BaseResult.Success -> setSuspendedState {
                                // The total is taken from the response and replaces the detail's
                                // previous value, falling back to 0.0 when the server sends none;
                                // it is built from state.detail rather than the constructor value.
                                copy(
                                    detail = this@CountingSerialViewModel.state.detail?.copy(total = it.data?.total?.toDouble() ?: 0.0),
                                    serialList = serialList + it.data?.rows.orEmpty()
                                )
                            }
                            // Unauthorized results change nothing here.
                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    private fun scanSerial() {
        // A blank field or a scan already in flight makes this a no-op, which stops repeated scan
        // events from sending the same serial twice.
        if (state.serialNumber.text.isNotEmpty() && !state.isScanning) {
            setState { copy(isScanning = true) }
            viewModelScope.launch {
                repository.scanSerialInReceiving(detail.receivingDetailID, state.serialNumber.text)
                    .catch {
                        setSuspendedState {
                            copy(
                                isScanning = false,
                                error = it.message ?: ""
                            )
                        }
                    }
                    .collect {
                        // isScanning is reset before the result is inspected, so the next scan is
                        // allowed whether this one succeeded or failed.
                        setSuspendedState { copy(isScanning = false) }
                        when (it) {
                            is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                            is BaseResult.Success -> when (it.data?.isSucceed) {
                                // Only an explicit isSucceed of true counts as success; false or a
                                // missing body falls to the error branch, using the server message
                                // or the first of its messages.
                                true -> {
                                    // Clearing the field lets the user scan the next serial
                                    // straight away.
                                    setSuspendedState {
                                        copy(
                                            serialNumber = TextFieldValue(),
                                            toast = it.data.message ?: it.data.messages?.firstOrNull() ?: "Added successfully"
                                        )
                                    }
                                    // Reloads from page 1 so the new serial appears, unless a load
                                    // is already running, in which case the guard in getList skips
                                    // it.
                                    getList()
                                }
                                else -> setSuspendedState { copy(error = it.data?.message ?: it.data?.messages?.firstOrNull() ?: "") }
                            }

                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    private fun deleteSerial(row: ReceivingSerialRow) {
        // Guards against a second delete starting while one is pending.
        if (!state.isDeleting) {
            setState { copy(isDeleting = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository
                    .removeReceivingDetailSerial(row.receivingDetailSerialID)
                    .catch {
                        setSuspendedState {
                            copy(
                                error = it.message ?: "",
                                isDeleting = false,
                                selectedForDelete = null
                            )
                        }
                    }
                    .collect {
                        // The selection is cleared on every outcome so the delete prompt closes
                        // whether or not removal worked.
                        setSuspendedState { copy(selectedForDelete = null, isDeleting = false) }
                        when (it) {
                            is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                            is BaseResult.Success -> when (it.data?.isSucceed) {
                                true -> {
                                    setSuspendedState {
                                        copy(
                                            toast = it.data.message ?: it.data.messages?.firstOrNull() ?: "Removed successfully"
                                        )
                                    }
                                    // Refreshes the first page so the removed row disappears and
                                    // the total is updated.
                                    getList()
                                }

                                else -> setSuspendedState { copy(error = it.data?.message ?: it.data?.messages?.firstOrNull() ?: "") }
                            }

                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    private fun confirm() {
        if (!state.isConfirming) {
            // Prevents a second confirm request while one is in flight.
            setState { copy(isConfirming = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository
                    .confirmReceivingDetailSerial(detail.receivingDetailID)
                    .catch {
                        setSuspendedState {
                            copy(
                                error = it.message ?: "",
                                isConfirming = false,
                                showConfirm = false
                            )
                        }
                    }
                    .collect {
                        // The confirm dialog is hidden as soon as any result arrives.
                        setSuspendedState { copy(isConfirming = false, showConfirm = false) }
                        when (it) {
                            is BaseResult.Error -> setSuspendedState { copy(error = it.message) }
                            is BaseResult.Success -> when (it.data?.isSucceed) {
                                true -> {
                                    setSuspendedState {
                                        copy(
                                            toast = it.data.message ?: it.data.messages?.firstOrNull() ?: "Removed successfully"
                                        )
                                    }
                                    // Navigation happens only after the server reports success;
                                    // failures keep the user on this screen with the error shown.
                                    setEffect { CountingSerialContract.Effect.NavBack }
                                }

                                else -> setSuspendedState { copy(error = it.data?.message ?: it.data?.messages?.firstOrNull() ?: "") }
                            }

                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    /**
     * Single dispatcher for UI events; each branch either edits state directly or hands off to one
     * of the request methods above.
     */
    override fun onEvent(event: CountingSerialContract.Event) {
        when (event) {
            is CountingSerialContract.Event.ChangeSerial -> setState { copy(serialNumber = event.serial) }
            // Resets the error to an empty string, which is the value this view model writes when
            // there is no message to show.
            CountingSerialContract.Event.CloseError -> setState { copy(error = "") }
            CountingSerialContract.Event.FetchData -> getList()
            CountingSerialContract.Event.OnNavBack -> setEffect { CountingSerialContract.Effect.NavBack }
            CountingSerialContract.Event.OnRefresh -> getList(Loading.REFRESHING)
            // pages hold 10 rows; load the next one only when the current pages are full
            CountingSerialContract.Event.OnReachEnd -> if (state.page * 10 <= state.serialList.size) getList(nextPage = true)
            CountingSerialContract.Event.ScanSerial -> scanSerial()
            is CountingSerialContract.Event.SelectForDelete -> setState { copy(selectedForDelete = event.serial) }
            is CountingSerialContract.Event.DeleteSerial -> deleteSerial(event.serial)
            CountingSerialContract.Event.Confirm -> confirm()
            CountingSerialContract.Event.CloseToast -> setState { copy(toast = "") }
            is CountingSerialContract.Event.OnShowConfirm -> setState { copy(showConfirm = event.show) }
        }
    }

    /**
     * The starting state comes entirely from the contract's defaults, before init overwrites
     * detail and warehouse.
     */
    override fun setInitState() = CountingSerialContract.State()

}
