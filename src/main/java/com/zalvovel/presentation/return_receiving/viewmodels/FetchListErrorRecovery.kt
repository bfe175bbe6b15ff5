/*
 * Turns a failed return-detail list fetch into a single state update on the view model.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract

internal class FetchListErrorRecovery(private val model: ReturnDetailViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model.setSuspendedState { withErrorMessage(e, this) }
    }

    companion object {
        /**
         * Stops loading, shows the message or empty text, and steps page back one with a floor of
         * 1: page 3 becomes 2, page 1 stays 1.
         */
        private fun withErrorMessage(e: Throwable, state: ReturnDetailContract.State) = state.copy(
            loading = Loading.NONE,
            errorMessage = e.message ?: "",
            page = maxOf(1, state.page - 1),
        )
    }
}
