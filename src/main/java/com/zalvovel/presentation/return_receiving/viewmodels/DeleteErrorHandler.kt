/*
 * Turns an exception from a delete request into state for the return detail and return receiving
 * screens. Each handler hands its view model a reducer that clears the in-progress delete markers
 * and shows the exception's message. A missing message becomes an empty string.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnDetailDeleteErrorHandler(private val model: ReturnDetailViewModel) {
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
            // The detail state resets isRemoving to null, while the receiving state uses false.
            // The two State types hold this flag differently.
            return state.copy(isDeleting = false, isRemoving = null, errorMessage = e.message.orEmpty())
        }
    }
}

internal class DeleteErrorHandler(private val viewModel: ReturnViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { withErrorMessage(throwable, this) }
    }

    companion object {
        /**
         * itemToDelete is cleared so that the pending delete target does not remain after the
         * request fails.
         */
        private fun withErrorMessage(
            throwable: Throwable,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State = state.copy(
            errorMessage = throwable.message ?: "",
            itemToDelete = null,
            isRemoving = false
        )
    }
}
