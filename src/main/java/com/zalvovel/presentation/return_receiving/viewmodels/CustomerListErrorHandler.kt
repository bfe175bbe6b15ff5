/*
 * Catch handler for the customer-list flow: it writes the thrown exception's message into the
 * state's error message and leaves every other field as it was, ignoring the collector argument.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerListErrorHandler(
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
