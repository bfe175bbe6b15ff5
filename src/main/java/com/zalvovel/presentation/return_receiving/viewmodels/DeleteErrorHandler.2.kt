package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteErrorHandler(private val viewModel: ReturnViewModel) {
    /**
     * Called when the delete flow throws; the collector argument is ignored. Clears the pending
     * item and removing flag so the delete can be retried, and a message-less throwable gives an
     * empty error.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { withErrorMessage(throwable, this) }
    }

    companion object {
        private fun withErrorMessage(
            throwable: Throwable,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State = state.copy(
            error = throwable.message ?: "",
            itemToDelete = null,
            isRemoving = false
        )
    }
}
