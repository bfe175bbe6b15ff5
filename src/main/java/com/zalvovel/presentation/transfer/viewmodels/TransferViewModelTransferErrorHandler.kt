/*
 * Records a thrown transfer failure in the screen state: invoke hands setSuspendedState a block
 * that applies applyErrorMessage to the current state.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelTransferErrorHandler(
    private val viewModel: TransferViewModel
) {
    suspend operator fun invoke(
        transferMessageFlow: FlowCollector<@UnsafeVariance TransferContract.Effect>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            applyErrorMessage(
                e = e,
                state = this
            )
        }
    }

    companion object {
        fun applyErrorMessage(
            e: Throwable,
            state: TransferContract.State,
        ): TransferContract.State {
            // A throwable without a message stores an empty string, and isSave is always cleared
            // to false.
            return state.copy(
                errorMessage = e.message ?: "",
                isSave = false
            )
        }
    }
}
