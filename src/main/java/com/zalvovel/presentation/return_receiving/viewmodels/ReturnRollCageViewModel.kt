/*
 * Keeps the screen's list in step with Prefs and sends it through ReturnRepository. init copies
 * the warehouse once and starts two collectors on Dispatchers.IO that copy each emitted roll cage
 * list and keyboard-lock flag into state. Scans and removals write only to Prefs and reach the
 * screen through the first collector. save sends the barcodes and turns each result into a
 * message; on success it empties the stored list, which the collector then passes to state.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.RollCageBarcode
import com.zalvovel.data.return_receiving.ReturnRepository
import com.zalvovel.presentation.common.utils.BaseViewModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnRollCageContract.Effect
import com.zalvovel.presentation.return_receiving.contracts.ReturnRollCageContract.Event
import com.zalvovel.presentation.return_receiving.contracts.ReturnRollCageContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The roll cages scanned for return. The list lives in Prefs: each scan or removal is saved
 * there first and the state follows the stored list; it is cleared only when the server accepts it.
 */
class ReturnRollCageViewModel(
    private val repository: ReturnRepository,
    private val prefs: Prefs,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The lock guards the read, append and write of the stored list. Two fast scans on [A] could
     * otherwise both read [A] and save [A, B] and [A, C], losing one; under the lock they give [A,
     * B, C].
     */
    private val scanMutex = Mutex()

    init {
        setState { copy(warehouse = prefs.warehouse) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.rollCageList.collect { setSuspendedState { copy(list = it) } }
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState() = State()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnBarcodeChange -> setState { copy(barcode = event.barcode) }
            Event.OnScan -> {
                // The text is trimmed, and a blank scan is dropped. The same barcode scanned twice
                // is stored twice.
                val barcode = state.barcode.text.trim()
                if (barcode.isEmpty()) return
                // The field is cleared before the write starts, so the next scan begins empty.
                setState { copy(barcode = TextFieldValue()) }
                viewModelScope.launch(Dispatchers.IO) {
                    scanMutex.withLock {
                        prefs.saveRollCageList(prefs.rollCageList.first() + RollCageBarcode(barcode))
                    }
                }
            }
            is Event.OnRemove -> setState { copy(itemToRemove = event.item) }
            Event.OnConfirmRemove -> {
                // itemToRemove is cleared first, which closes the dialog before the write.
                val item = state.itemToRemove ?: return
                setState { copy(itemToRemove = null) }
                // The update works from the list in state rather than a fresh read of Prefs, and
                // minus drops only the first entry equal to the item.
                val updated = state.list - item
                viewModelScope.launch(Dispatchers.IO) { prefs.saveRollCageList(updated) }
            }
            Event.OnSave -> save()
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.CloseToast -> setState { copy(successMessage = "") }
            Event.OnNavBack -> setEffect { Effect.NavBack }
        }
    }

    private fun save() {
        // A second tap during a save, or a save with nothing scanned, does nothing.
        if (state.isSaving || state.list.isEmpty()) return
        setState { copy(isSaving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // The barcodes are sent in list order as they stand in state when the coroutine runs.
            // A thrown error is caught and shown, and isSaving is reset on every path.
            repository.saveRollCage(state.list.map { it.barcode })
                .catch { setSuspendedState { copy(isSaving = false, errorMessage = it.message.orEmpty()) } }
                .collect { result ->
                    setSuspendedState { copy(isSaving = false) }
                    when (result) {
                        is BaseResult.Error -> setSuspendedState { copy(errorMessage = result.message) }
                        is BaseResult.Success -> if (result.data?.isSucceed == true) {
                            // The stored list is cleared only once the server has taken it.
                            prefs.saveRollCageList(emptyList())
                            setSuspendedState {
                                copy(successMessage = result.data.message ?: "Saved Successfully")
                            }
                        } else setSuspendedState {
                            // For a refused save, the message falls back in order: the response's
                            // message, then its first listed message, then an empty string.
                            copy(errorMessage = result.data?.message ?: result.data?.messages?.firstOrNull().orEmpty())
                        }
                        // An unauthorized result sets no message here; only isSaving is reset
                        // above.
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }
}
