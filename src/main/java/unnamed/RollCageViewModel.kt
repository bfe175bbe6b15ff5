/*
 * Holds the roll cage screen state and reacts to UI events. Init resets state and loads warehouse
 * details, while typing and quantity edits only copy into state. Submit and ScanBarcode send the
 * barcode for checking. Every request goes through runRequest, which sets isCompleting before
 * launching and clears it on each emitted result, so isCompleting guards against overlapping
 * checks. An error lands in state as a message with showConfirm set.
 */
package unnamed

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.Prefs
import com.zalvovel.data.common.utils.getResult
import kotlinx.coroutines.flow.Flow

class RollCageViewModel(
    private val rollCageRepository: PalletManifestRepository,
    private val prefs: Prefs
) : BaseViewModel<RollCageUiState, RollCageUiEvent, RollCageUiEffect>() {
    override fun createInitialState() = RollCageUiState()

    override fun onIntent(event: RollCageUiEvent) {
        when (event) {
            is RollCageUiEvent.Init -> {
                state.value = RollCageUiState(
                    warehouseId = event.warehouseId,
                    title = event.title,
                    subtitle = event.subtitle,
                    autoValidate = prefs.warehouse?.warehouseConfig?.copyBarcode == true
                )
                runRequest(getResult(call = { rollCageRepository.getDetails(event.warehouseId) }), false)
            }

            is RollCageUiEvent.TypeBarcode -> {
                state.value = state().copy(rollCageId = event.text)
            }

            is RollCageUiEvent.QuantityChanged -> {
                state.value = state().copy(count = event.value)
            }

            RollCageUiEvent.Submit -> {
                // The barcode is trimmed, so a barcode of only spaces counts as empty and raises
                // the error.
                val barcode = state().rollCageId.text.trim()
                if (barcode.isEmpty()) {
                    state.value = state().copy(error = "Scan or type the roll cage barcode.", showConfirm = true)
                    return
                }
                // Ignore submits while a request is still running
                if (!state().isCompleting) {
                    val warehouseId = state().warehouseId
                    runRequest(
                        getResult(call = { rollCageRepository.checkingId(warehouseId, barcode) }),
                        true
                    )
                }
            }

            is RollCageUiEvent.ScanBarcode -> {
                if (!state().isCompleting) {
                    // A scan clears any entered count before checking the new barcode.
                    state.value = state().copy(count = null)
                    val warehouseId = state().warehouseId
                    runRequest(
                        getResult(call = { rollCageRepository.checkingId(warehouseId, event.barcode) }),
                        false
                    )
                }
            }
        }
    }

    /**
     * isCompleting is set synchronously here, before the flow is collected, so a Submit or scan
     * arriving before the first result is ignored.
     */
    private fun runRequest(flow: Flow<BaseResult<*>>, autoValidate: Boolean) {
        state.value = state().copy(isCompleting = true)
        launchFlow {
            flow.collect { result ->
                state.value = state().copy(isCompleting = false)
                when (result) {
                    is BaseResult.Success<*> -> {
                        state.value = state().copy(error = null)
                    }
                    is BaseResult.Error -> {
                        val message = result.exception.getErrorMessage()
                        state.value = state().copy(error = message, showConfirm = true)
                    }
                    is BaseResult.UnAuthorized -> {}
                }
            }
        }
    }
}
