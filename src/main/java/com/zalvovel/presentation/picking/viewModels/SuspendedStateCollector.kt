/*
 * Mirrors a Boolean flow into the isSuspended flag of the view model's state, leaving every other
 * field as it was.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendedStateCollector(
    private val model: PickByItemDetailViewModel,
) : FlowCollector<Boolean> {
    /**
     * Each emission overwrites the flag, so a later false clears an earlier true.
     */
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState {
            withSuspended(isSuspended = value, state = this)
        }
    }

    companion object {
        fun withSuspended(
            isSuspended: Boolean,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            isSuspended = isSuspended,
        )
    }
}
