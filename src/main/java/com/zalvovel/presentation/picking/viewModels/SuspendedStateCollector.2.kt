/*
 * Forwards each Boolean emitted by a flow into view-model state through setSuspendedState with a
 * BooleanStateUpdate. The suspendedState helper shows how the value maps onto the suspendPicking
 * flag.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingConsigneeDetailSuspendedStateCollector(private val viewModel: PickingConsigneeDetailViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState(BooleanStateUpdate(2, value))
    }

    companion object {
        private fun suspendedState(
            value: Boolean,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // copy changes only suspendPicking, so every other field keeps its current value.
            return state.copy(suspendPicking = value)
        }
    }
}
