/*
 * Reports a failed status fetch by copying the exception message, or empty text when it has none,
 * into errorMessage; nothing else in the state changes.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract

internal class FetchStatusErrorRecovery(private val model: ReturnDetailViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }
    companion object {
        private fun withErrorMessage(e: Throwable, state: ReturnDetailContract.State) = state.copy(
            errorMessage = e.message ?: ""
        )
    }
}
