package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class AddErrorHandler(private val viewModel: ReturnViewModel) {
    /**
     * Called when the add flow throws; the collector argument is ignored. Clears isSaving so the
     * save action is no longer shown as in progress, and a throwable without a message yields an
     * empty error string.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { withErrorMessage(throwable, this) }
    }

    companion object {
        private fun withErrorMessage(
            throwable: Throwable,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State = state.copy(
            error = throwable.message ?: "", // Set error message
            isSaving = false
        )
    }
}
