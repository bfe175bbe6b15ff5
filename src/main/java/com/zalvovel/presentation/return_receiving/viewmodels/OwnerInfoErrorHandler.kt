/*
 * Catch handler for the owner-info flow: it stores the exception's message as the state's error
 * message, changes no other field and leaves the collector argument unused.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class OwnerInfoErrorHandler(
    model: ReturnViewModel
) {
    private val model: ReturnViewModel = model

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        exception: Throwable
    ) {
        model.setSuspendedState { withErrorMessage(exception, this) }
    }

    companion object {
        private fun withErrorMessage(throwable: Throwable, state: State): State {
            // A null exception message is stored as an empty string.
            return state.copy(
                errorMessage = throwable.message ?: ""
            )
        }
    }
}
