/*
 * Collects get-items results into the counting screen's state, always changing it through
 * model.setSuspendedState as a copy of the current state. Each emission first sets loadingState to
 * Loading.NONE, then branches on the result. An error records the message and steps the page back.
 * A success appends the new rows to the existing details and fills the counting form from the
 * returned row and its PCB settings. An unauthorized result changes nothing beyond the loading
 * reset.
 */
package com.zalvovel.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.data.receiving.model.ReceivingDetailCountModel
import com.zalvovel.data.receiving.model.ReceivingDetailGetItemsModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class GetItemsResultHandler<T>(
    private val model: CountingInceptionViewModel
) : FlowCollector<BaseResult<ReceivingDetailGetItemsModel>> {

    override suspend fun emit(result: BaseResult<ReceivingDetailGetItemsModel>) {
        model.setSuspendedState(::resetLoading)

        when (result) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    withErrorMessage(result, this)
                }
            }

            is BaseResult.Success -> {
                // Details are read from model.state outside the reducer and the new rows are
                // appended, so pages accumulate; a null data or rows list adds nothing.
                val allDetails = model.state.details + (result.data?.rows ?: emptyList())
                model.setSuspendedState {
                    withItemsAndPcb(result, model, allDetails, this)
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    private companion object {
        fun resetLoading(state: CountingInceptionContract.State): CountingInceptionContract.State {
            return state.copy(loadingState = Loading.NONE)
        }

        fun withErrorMessage(
            e: BaseResult.Error<ReceivingDetailGetItemsModel>,
            state: CountingInceptionContract.State
        ): CountingInceptionContract.State {
            // Rolls back the page that failed to load but never below 1: for example, page 3
            // becomes 2, and page 1 stays 1.
            return state.copy(error = e.message, page = maxOf(1, state.page - 1))
        }

        fun withItemsAndPcb(
            result: BaseResult.Success<ReceivingDetailGetItemsModel>,
            model: CountingInceptionViewModel,
            list: List<ReceivingDetailCountModel>,
            state: CountingInceptionContract.State
        ): CountingInceptionContract.State {
            val item = result.data?.receivingDetailRow
            // Keep a quantity already entered; otherwise prefill it from the PCB settings
            val quantityInPacket = state.quantityInPacket.takeIf { it.text.isNotEmpty() }
                ?: TextFieldValue(text = (result.data?.pcb?.pcb?.toString() ?: result.data?.pcb?.let { pcb ->
                    when {
                        // Used only when pcb.pcb is null: a defaultPcb of 0 gives "1" if usePcb is
                        // set and an empty field otherwise, while any other value is shown as is,
                        // so 12 gives "12".
                        pcb.defaultPcb == 0 -> if (pcb.usePcb) "1" else ""
                        else -> pcb.defaultPcb.toString()
                    }
                } ?: "")
            )
            val pcb = result.data?.pcb

            // The quantity is prefilled only when the warehouse config's setDefaultQuantity is
            // true; a missing warehouse or config counts as false.
            val setDefaultQuantity =
                model.prefs.warehouse?.warehouseConfig?.setDefaultQuantity == true
            // The PCB field becomes editable if either enableUpdatePCB or allowDifferentPCB is
            // set; a null pcb leaves it disabled.
            val enableEditOptionalPcb =
                pcb?.enableUpdatePCB == true || pcb?.allowDifferentPCB == true
            return state.copy(
                details = list,
                countingDetailRow = item,
                quantity = if (setDefaultQuantity) {
                    // The row quantity is passed through removeZeroDecimal; a missing row leaves
                    // the field empty.
                    TextFieldValue(text = result.data?.receivingDetailRow?.let { it.quantity.removeZeroDecimal() } ?: "")
                } else {
                    TextFieldValue(text = "")
                },
                quantityInPacket = quantityInPacket,
                pcbEnabled = enableEditOptionalPcb,
                locationBase = pcb?.locationBase == true,
                expEnabled = pcb?.expired == true,
                batchNumberEnabled = pcb?.hasBatchNumber == true,
                enableCountWithPcb = pcb?.enableCountWithPCB == true
            )
        }
    }
}
