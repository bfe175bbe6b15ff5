/*
 * Mirrors each Boolean emitted by a flow into the isSuspendState field of view-model state through
 * a pure companion transform.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailSuspendedStateCollector(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Every emission is applied, repeated values included, and the latest value wins.
        viewModel.setSuspendedState { withSuspended(value, this) }
    }

    companion object {
        fun withSuspended(
            suspended: Boolean,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            return state.copy(isSuspendState = suspended)
        }
    }
}
