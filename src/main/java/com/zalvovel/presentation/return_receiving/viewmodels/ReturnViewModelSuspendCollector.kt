/*
 * Mirrors each emitted Boolean into the view model's state as its isLoading flag.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnViewModelSuspendCollector<T>(private val viewModel: ReturnViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // setSuspendedState passes the current state as the receiver, so emitting true sets
        // isLoading and false clears it.
        viewModel.setSuspendedState { withSuspended(value, this) }
    }

    companion object {
        /**
         * copy changes isLoading alone and keeps every other state field.
         */
        private fun withSuspended(
            suspended: Boolean,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State = state.copy(isLoading = suspended)
    }
}
