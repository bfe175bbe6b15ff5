/*
 * Reports a failed finalize call on the return detail screen by showing the exception message, or
 * empty text, and setting isFinalizing back to false in the same update.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract

internal class FinalizeErrorRecovery(private val model: ReturnDetailViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {
        private fun withErrorMessage(e: Throwable, state: ReturnDetailContract.State) = state.copy(
            errorMessage = e.message ?: "",
            isFinalizing = false
        )
    }
}
