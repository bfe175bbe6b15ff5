/*
 * Lists the items on one dock page by page and sends the checking actions for them. Items can be
 * checked whole, checked in part (marked damaged only when byConsignee), unchecked, have every
 * check on the dock cancelled, or be finished once the dock number is typed back. Reads go through
 * load, which fills items, rowCount and sumQuantity. Every write goes through act, which takes a
 * done lambda that clears that action's busy flag and any sheet it owns. After a successful write
 * the list reloads from page 1, except when finishing, which goes back instead.
 */
package com.zalvovel.presentation.loading.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.data.loading.LoadingRepository
import com.zalvovel.data.loading.models.CheckingDockRow
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.loading.contracts.LoadingDockDetailContract.Effect
import com.zalvovel.presentation.loading.contracts.LoadingDockDetailContract.Event
import com.zalvovel.presentation.loading.contracts.LoadingDockDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The items on one dock, by customer or (byConsignee) by consignee: check them whole or in part,
 * uncheck them, cancel the dock's checks, or finish loading the dock.
 */
class LoadingDockDetailViewModel(
    private val repository: LoadingRepository,
    private val prefs: Prefs,
    private val dock: CheckingGroupByDockRow,
    private val byConsignee: Boolean
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The running list request, which OnSearch cancels so that the new search is not dropped.
     */
    private var loadJob: Job? = null

    override fun setInitState() = State()

    init {
        setState {
            copy(
                dock = this@LoadingDockDetailViewModel.dock,
                byConsignee = this@LoadingDockDetailViewModel.byConsignee,
                warehouse = prefs.warehouse
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    private fun load(loading: Loading = Loading.LOADING, append: Boolean = false) {
        // Only one read runs at a time; a call while loadState is not NONE is dropped.
        if (state.loadState != Loading.NONE) return
        setState {
            if (append) copy(loadState = loading, page = page + 1)
            else copy(loadState = loading, items = emptyList(), page = 1)
        }
        // showMarked and byConsignee are sent with every read. An appended page that fails, by a
        // thrown error or an Error result, has its page taken back so the next OnReachEnd retries
        // it.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            repository.getCheckingItemsByDock(
                keyword = state.keyword,
                dockId = dock.dockID,
                showMarked = state.showMarked,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value,
                byConsignee = byConsignee
            ).catch { setSuspendedState { copy(loadState = Loading.NONE, error = it.message ?: "", page = if (append) page - 1 else page) } }
                .collect { result ->
                    setSuspendedState { copy(loadState = Loading.NONE) }
                    when (result) {
                        is BaseResult.Success -> setSuspendedState {
                            // Rows are appended, while rowCount and sumQuantity are replaced by
                            // the server's totals, or 0 when absent.
                            copy(
                                items = items + result.data?.rows.orEmpty(),
                                rowCount = result.data?.total ?: 0,
                                sumQuantity = result.data?.sumQuantity ?: 0.0
                            )
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message, page = if (append) page - 1 else page) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    /**
     * Runs one action; done clears its busy flag (and more) on every outcome, and a success
     * shows the server's message and reloads the list, or runs onSuccess instead.
     */
    private fun act(
        call: Flow<BaseResult<ResultMessageModel>>,
        done: State.() -> State,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // done is applied first, so the busy flag clears even on a thrown error, and the error
            // text is then set on top of it.
            call.catch { setSuspendedState { done().copy(error = it.message ?: "") } }
                .collect { result ->
                    setSuspendedState { done() }
                    when (result) {
                        is BaseResult.Success -> {
                            // The toast uses the server's message or "Done successfully". A
                            // refusal prefers the first of messages, then message, then "Failed".
                            if (result.data?.isSucceed == true) {
                                setSuspendedState { copy(toast = result.data.message ?: "Done successfully") }
                                // Without onSuccess the follow-up is a reload from page 1, which
                                // load skips if another read is still running.
                                if (onSuccess != null) onSuccess() else reload()
                            } else {
                                setSuspendedState {
                                    copy(error = result.data?.messages?.firstOrNull() ?: result.data?.message ?: "Failed")
                                }
                            }
                        }

                        is BaseResult.Error -> setSuspendedState { copy(error = result.message) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    /**
     * Runs load on the Main dispatcher, because act calls it from its IO coroutine.
     */
    private suspend fun reload() = withContext(Dispatchers.Main) { load() }

    override fun onEvent(event: Event) {
        when (event) {
            Event.ReloadScreen -> load()
            Event.ClearError -> setState { copy(error = "") }
            Event.HideToast -> setState { copy(toast = "") }
            // Another page only while every page so far came back full (10 rows).
            Event.OnReachEnd -> if (state.page * 10 <= state.items.size) load(append = true)
            Event.OnRefresh -> load(Loading.REFRESHING)
            is Event.OnSearch -> {
                loadJob?.cancel()
                setState { copy(keyword = event.keyword, loadState = Loading.NONE) }
                load(Loading.SEARCHING)
            }

            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnChangeSort -> {
                setState { copy(sort = event.sort, showSortList = false) }
                load()
            }

            // Flipping showMarked changes the query, so the list restarts from page 1.
            Event.OnToggleShowMarked -> {
                setState { copy(showMarked = !showMarked) }
                load()
            }

            is Event.OnCheck -> {
                // A checked item is already on its way; checking it again does nothing.
                if (event.row.isChecked != true && !state.isChecking) {
                    // isChecking blocks a second whole check while one runs; the check sends no
                    // quantity and false for damaged.
                    setState { copy(isChecking = true) }
                    act(
                        repository.checkItemInDock(event.row.checkingID, null, false, event.row.locationCode.orEmpty()),
                        { copy(isChecking = false) }
                    )
                }
            }

            is Event.OnShowPartialCheck -> setState {
                // Opening the partial sheet clears the quantity and damaged inputs left over from
                // any earlier item.
                copy(selectedForCheck = event.row, quantityInput = TextFieldValue(), isDamaged = false)
            }

            is Event.OnQuantityChange -> setState { copy(quantityInput = event.value) }
            is Event.OnDamagedChange -> setState { copy(isDamaged = event.value) }
            is Event.OnSubmitQuantity -> submitQuantity(event.row)
            is Event.OnUncheck -> {
                if (!state.isUnchecking) {
                    setState { copy(isUnchecking = true) }
                    act(repository.uncheckItemInDock(event.row.checkingID), { copy(isUnchecking = false) })
                }
            }

            is Event.OnShowCancelDock -> setState { copy(showCancelDock = event.show) }
            Event.OnCancelDock -> {
                if (!state.isCanceling) {
                    setState { copy(isCanceling = true) }
                    // done also closes the cancel dialog, whatever the outcome.
                    act(repository.cancelCheckByDock(dock.dockID), { copy(isCanceling = false, showCancelDock = false) })
                }
            }

            is Event.OnShowFinish -> setState { copy(showFinish = event.show, dockInput = TextFieldValue()) }
            is Event.OnDockNumberChange -> setState { copy(dockInput = event.value) }
            // Example: for dock number "D5", a typed " D5 " matches but "d5" does not, because the
            // comparison is case-sensitive.
            Event.OnConfirmDock -> {
                // The typed dock number, trimmed, must be the dock's own.
                if (state.dockInput.text.trim() == dock.dockNumber) finishChecking()
                else setState { copy(error = "Dock No. is not correct.") }
            }

            Event.OnBackPressed -> setEffect { Effect.NavBack }
        }
    }

    /**
     * A partial quantity must be a number above zero and no more than the item's quantity.
     */
    private fun submitQuantity(row: CheckingDockRow) {
        // Text that does not parse, empty text included, gives null and the "can't be empty"
        // message.
        val quantity = state.quantityInput.text.trim().toDoubleOrNull()
        val error = when {
            quantity == null -> "Quantity can't be empty"
            quantity <= 0.0 -> "Quantity must be greater then zero"
            // Example: for an item quantity of 5, the values 0, -1 and 5.5 fail while 2.5 passes;
            // a null item quantity counts as 0, so every positive value fails.
            quantity > (row.quantity ?: 0.0) -> "Quantity can't be greater then checked quantity"
            else -> null
        }
        if (error != null) {
            setState { copy(error = error) }
            return
        }
        // Validation runs before the busy check, so an invalid entry shows its error even while a
        // submit is running.
        if (state.isSubmitting) return
        setState { copy(isSubmitting = true) }
        // Damaged is sent only in byConsignee mode and is false otherwise, whatever the switch
        // shows. done closes the sheet and clears the input on every outcome, failure included.
        act(
            repository.checkItemInDock(row.checkingID, quantity, byConsignee && state.isDamaged, row.locationCode.orEmpty()),
            { copy(isSubmitting = false, selectedForCheck = null, quantityInput = TextFieldValue()) }
        )
    }

    /**
     * isFinishing blocks a repeat. On success, onSuccess replaces the reload and navigates back.
     */
    private fun finishChecking() {
        if (state.isFinishing) return
        setState { copy(isFinishing = true) }
        act(
            repository.finishLoadingByChecking(dock.dockID),
            { copy(isFinishing = false, showFinish = false) },
            onSuccess = { setEffect { Effect.NavBack } }
        )
    }
}
