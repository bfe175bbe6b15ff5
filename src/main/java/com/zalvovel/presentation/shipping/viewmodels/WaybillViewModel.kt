/*
 * Drives a waybill screen with two tabs, by order and by dispatch, turning each UI event into a
 * state change, a paged load from ShippingRepository or a server action. The constructor block
 * restores the saved sort, picks the first tab from the user's privileges and mirrors the keyboard
 * lock flag from Prefs. Every list fetch goes through load, whose loadingState guard lets only one
 * run at a time. Send, reject and driver saves go through runAction, which resets the caller's
 * busy flag and selection on each result and reloads the list on success. Driver editing follows
 * an order: OnEditDriver seeds the fields, OnSearchDriver can fill them by driver id, and
 * OnSaveDriver submits them.
 */
package com.zalvovel.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.shipping.ShippingRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.WaybillContract.Effect
import com.zalvovel.presentation.shipping.contracts.WaybillContract.Event
import com.zalvovel.presentation.shipping.contracts.WaybillContract.State
import com.zalvovel.presentation.shipping.contracts.WaybillContract.WaybillTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WaybillViewModel(
    private val repository: ShippingRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Job of the latest load. Only a new search cancels it, so results for an old keyword stop
     * arriving.
     */
    private var loadJob: Job? = null

    init {
        // Restore the sort option saved in the preferences, if it is still offered
        val saved = state.sortList.firstOrNull { it.sort == prefs.waybillSort && it.order.value == prefs.waybillOrder }
        // A missing privilege counts as false, so the matching tab stays off.
        val byOrder = prefs.privilege?.hasWaybillByOrder == true
        val byDispatch = prefs.privilege?.hasWaybillByDispatch == true
        // ByDispatch is chosen only when dispatch is allowed and order is not. If both privileges
        // are false, ByOrder is still selected.
        setState {
            copy(
                warehouse = prefs.warehouse,
                sort = saved ?: sort,
                hasByOrder = byOrder,
                hasByDispatch = byDispatch,
                selectedTab = if (!byOrder && byDispatch) WaybillTab.ByDispatch else WaybillTab.ByOrder
            )
        }
        // Collects for the life of viewModelScope and copies each emitted lock value into state.
        viewModelScope.launch {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState(): State = State()

    override fun onEvent(event: Event) {
        when (event) {
            Event.FetchData -> load()
            Event.OnRefresh -> load(Loading.REFRESHING)
            // Pages hold 10 rows; another page is asked for only when the pages so far came back full.
            Event.OnReachEnd -> {
                // Counts only the rows of the tab on screen, because each tab appends to its own
                // list.
                val size = if (state.selectedTab == WaybillTab.ByOrder) state.waybillList.size else state.waybillByPodList.size
                // Example: page 2 with 20 rows gives 20 <= 20 and asks for page 3. Page 2 with 14
                // rows gives 20 <= 14 and stops.
                if (state.page * 10 <= size) load(nextPage = true)
            }

            is Event.OnSearch -> {
                // Cancelling the running load and forcing loadingState back to NONE is what lets
                // load's guard accept this search. Without the reset, a keystroke made during a
                // fetch would be dropped.
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadingState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            is Event.OnSelectTab -> {
                // The tab is set first because load reads selectedTab to choose the request, and
                // it clears both lists.
                setState { copy(selectedTab = event.tab) }
                load()
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                // Only the by-order sort is written to Prefs. The dispatch tab's podSort lives in
                // state alone.
                if (state.selectedTab == WaybillTab.ByOrder) {
                    // Saved so the next visit starts with this sort.
                    prefs.waybillSort = event.sort.sort
                    prefs.waybillOrder = event.sort.order.value
                    setState { copy(sort = event.sort, showSortList = false) }
                } else setState { copy(podSort = event.sort, showSortList = false) }
                load()
            }

            Event.CloseError -> setState { copy(error = "") }
            Event.CloseToast -> setState { copy(toast = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnSelectWaybill -> setState { copy(selectedWaybill = event.waybill) }
            is Event.OnSelectPod -> setState { copy(selectedPod = event.pod) }
            Event.OnSend -> send()
            is Event.OnSelectForReject -> setState { copy(selectedForReject = event.pod) }
            Event.OnReject -> reject()
            is Event.OnEditDriver -> {
                // Seeds the edit fields from the dispatch row with this shippingID. If there is no
                // such row, or a field is null, that field starts empty.
                val pod = state.waybillByPodList.firstOrNull { it.shippingID == event.shippingID }
                setState {
                    copy(
                        editShippingID = event.shippingID,
                        editTitle = event.title,
                        driverId = TextFieldValue(pod?.driverTin ?: ""),
                        driverName = TextFieldValue(pod?.driverFullName ?: ""),
                        carNumber = TextFieldValue(pod?.carNumber ?: ""),
                        trailerNumber = TextFieldValue(pod?.trailerNumber ?: "")
                    )
                }
            }

            is Event.OnDriverIdChange -> setState { copy(driverId = event.value) }
            is Event.OnDriverNameChange -> setState { copy(driverName = event.value) }
            is Event.OnCarNumberChange -> setState { copy(carNumber = event.value) }
            is Event.OnTrailerNumberChange -> setState { copy(trailerNumber = event.value) }
            Event.OnSearchDriver -> searchDriver()
            Event.OnSaveDriver -> saveDriver()
        }
    }

    /**
     * Loads the selected tab; a full load restarts at page 1 with an empty list. A call made while
     * a load runs is dropped.
     */
    private fun load(loading: Loading = Loading.LOADING, nextPage: Boolean = false) {
        if (state.loadingState != Loading.NONE) return
        // A next-page load raises page before the request reads it. On failure the handlers lower
        // it again, so a retry asks for the same page.
        if (nextPage) setState { copy(page = page + 1) }
        else setState { copy(page = 1, waybillList = emptyList(), waybillByPodList = emptyList()) }
        // Set after the page change and before launching, so any load that arrives before this one
        // finishes hits the guard.
        setState { copy(loadingState = loading) }
        // State is read inside the coroutine, so the request sees the page, keyword and sort set
        // just above.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            if (state.selectedTab == WaybillTab.ByOrder) {
                // A thrown error is caught below: loading ends, its message becomes the error, and
                // a next-page attempt gives back its page, e.g. page 3 returns to 2.
                repository.getWaybillInfo(state.keyword, state.page, state.sort.sort, state.sort.order.value)
                    .catch { e -> setSuspendedState { copy(loadingState = Loading.NONE, error = e.message ?: "", page = if (nextPage) page - 1 else page) } }
                    .collect { result ->
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        // Loading ends before the branch, so it clears for success, error and
                        // UnAuthorized alike.
                        when (result) {
                            is BaseResult.Success -> setSuspendedState {
                                // Rows are appended to those from earlier pages. Null data appends
                                // nothing and sets the total to 0.
                                copy(waybillList = waybillList + (result.data?.rows ?: emptyList()), totalOrder = result.data?.total ?: 0)
                            }
                            is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (nextPage) page - 1 else page) }
                            // UnAuthorized changes nothing further here.
                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            } else {
                // Same flow for the dispatch tab, but with podSort, waybillByPodList and
                // totalDispatch.
                repository.getWaybillInfoByPODInvoice(state.keyword, state.page, state.podSort.sort, state.podSort.order.value)
                    .catch { e -> setSuspendedState { copy(loadingState = Loading.NONE, error = e.message ?: "", page = if (nextPage) page - 1 else page) } }
                    .collect { result ->
                        setSuspendedState { copy(loadingState = Loading.NONE) }
                        when (result) {
                            is BaseResult.Success -> setSuspendedState {
                                copy(waybillByPodList = waybillByPodList + (result.data?.rows ?: emptyList()), totalDispatch = result.data?.total ?: 0)
                            }
                            is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (nextPage) page - 1 else page) }
                            BaseResult.UnAuthorized -> Unit
                        }
                    }
            }
        }
    }

    /**
     * Runs an action answering a ResultMessageModel: success shows its message and reloads the
     * list, a refusal shows the server's first message.
     */
    private fun runAction(call: Flow<BaseResult<ResultMessageModel>>, done: State.() -> State) {
        // Work starts on Dispatchers.IO. done is the caller's reset of its busy flag and
        // selection.
        viewModelScope.launch(Dispatchers.IO) {
            // On a thrown error, done is applied together with the message, so an exception also
            // releases the busy flag.
            call.catch { e -> setSuspendedState { done().copy(error = e.message ?: "") } }
                .collect { result ->
                    setSuspendedState { done() }
                    // done has already run for this result, so each branch only adds a message.
                    when (result) {
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            // Falls back to "Done Successfully" when the server sends no message.
                            setSuspendedState { copy(toast = result.data?.messages?.firstOrNull() ?: "Done Successfully") }
                            // Reloads the current tab from page 1 so the list shows the outcome.
                            load()
                        } else setSuspendedState { copy(error = result.data?.messages?.firstOrNull() ?: "") }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun send() {
        // While an integration runs, further sends are ignored.
        if (state.isIntegrating) return
        val waybill = state.selectedWaybill
        val pod = state.selectedPod
        // A selected waybill wins over a selected dispatch row. With neither selected, send
        // returns before any flag is set.
        val call = when {
            waybill != null -> repository.sendWaybill(waybill.waybillInfoID)
            pod != null -> repository.sendWaybillByShipping(pod.shippingID)
            else -> return
        }
        // Raised before the request, so the guard above blocks a second tap until runAction's done
        // lowers it.
        setState { copy(isIntegrating = true) }
        // done clears both selections, whichever one was sent.
        runAction(call) { copy(isIntegrating = false, selectedWaybill = null, selectedPod = null) }
    }

    private fun reject() {
        // Needs a row chosen for rejection and no rejection already running. done clears both
        // afterwards.
        val pod = state.selectedForReject ?: return
        if (state.isRejecting) return
        setState { copy(isRejecting = true) }
        runAction(repository.doNotSendWaybill(pod.shippingID)) { copy(isRejecting = false, selectedForReject = null) }
    }

    private fun searchDriver() {
        // The id is trimmed, so an id of only spaces counts as empty and no request is made.
        val tin = state.driverId.text.trim()
        if (tin.isEmpty()) {
            setState { copy(error = "Driver Id can not be empty") }
            return
        }
        // No busy flag guards this lookup, so each tap sends its own request.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDriverByTin(tin)
                .catch { e -> setSuspendedState { copy(error = e.message ?: "") } }
                .collect { result ->
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // Each field takes the server's value when present, and a null keeps
                            // what the user typed. For example, a result with no trailerNumber
                            // leaves that field as it was.
                            copy(
                                driverName = TextFieldValue(result.data?.fullName ?: driverName.text),
                                carNumber = TextFieldValue(result.data?.carNumber ?: carNumber.text),
                                trailerNumber = TextFieldValue(result.data?.trailerNumber ?: trailerNumber.text)
                            )
                        }
                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    private fun saveDriver() {
        // Without an edit target there is nothing to save.
        val shippingId = state.editShippingID ?: return
        // Any empty driver id, driver name or car number stops the submission.
        if (state.driverId.text.isBlank() || state.driverName.text.isBlank() || state.carNumber.text.isBlank()) {
            setState { copy(error = "Please Fill Driver Info.") }
            return
        }
        // Checked after validation, so missing-field errors still show while a save is running.
        if (state.isEditing) return
        setState { copy(isEditing = true) }
        // All four values are sent trimmed, with the name before the id; the trailer number may be
        // blank. done closes the edit by clearing editShippingID.
        runAction(
            repository.updateShippingDriver(
                shippingId, state.driverName.text.trim(), state.driverId.text.trim(),
                state.carNumber.text.trim(), state.trailerNumber.text.trim()
            )
        ) { copy(isEditing = false, editShippingID = null) }
    }
}
