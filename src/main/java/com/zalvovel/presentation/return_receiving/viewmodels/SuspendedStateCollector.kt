/*
 * Copies each Boolean emitted by a flow into the detail screen's isSuspended flag through
 * setSuspendedState. The state holds the latest emitted value, and no other field changes.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendedStateCollector(private val model: ReturnDetailViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState {
            suspendedStateUpdate(value, this)
        }
    }

    companion object {
        private fun suspendedStateUpdate(
            value: Boolean,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State = state.copy(isSuspended = value)
    }
}
