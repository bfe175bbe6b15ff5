package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the add flow: a thrown failure ends saving and surfaces the exception message.
 */
private class AddErrorHandler(private val model: ReturnDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {
        private fun withErrorMessage(
            e: Throwable,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // A throwable without a message leaves errorMessage as an empty string rather than
            // null.
            return state.copy(isSaving = false, errorMessage = e.message ?: "")
        }
    }
}
