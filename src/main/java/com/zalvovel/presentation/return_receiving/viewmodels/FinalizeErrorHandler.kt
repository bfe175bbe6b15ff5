package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class FinalizeErrorHandler(private val viewModel: ReturnViewModel) {
    /**
     * Called when the finalize flow throws; the collector argument is ignored. Resets isFinalizeLoading
     * to false and stores the throwable's message, or an empty string when it has none.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { withErrorMessage(throwable, this) }
    }

    companion object {
        private fun withErrorMessage(
            throwable: Throwable,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State = state.copy(
            errorMessage = throwable.message ?: "", // Set error message
            isFinalizeLoading = false
        )
    }
}
