/*
 * Maps a throwable from the delete flow onto screen state: its message, or empty text when the
 * message is null, becomes the error, and the deleting flag is cleared.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionContract

class CountingInceptionDeleteErrorHandler(private val viewModel: CountingInceptionViewModel) {

    companion object {
        fun errorState(error: Throwable, state: CountingInceptionContract.State) =
            state.copy(error = error.message ?: "", isDeleting = false)
    }

    suspend operator fun invoke(error: Throwable) =
        viewModel.setSuspendedState { state -> errorState(error, state) }
}
