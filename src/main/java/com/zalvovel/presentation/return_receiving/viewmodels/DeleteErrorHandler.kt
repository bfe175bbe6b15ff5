package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the delete flow: clears both deletion markers so no row stays marked as being
 * removed.
 */
private class DeleteErrorHandler(private val model: ReturnDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState {
            withErrorMessage(e, this)
        }
    }

    companion object {
        private fun withErrorMessage(
            e: Throwable,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // A missing exception message becomes an empty string through orEmpty.
            return state.copy(isDeleting = false, isRemoving = null, errorMessage = e.message.orEmpty())
        }
    }
}
