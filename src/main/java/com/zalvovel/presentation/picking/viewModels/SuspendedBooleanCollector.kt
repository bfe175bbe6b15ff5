/*
 * Collects a Boolean flow into PickingViewModel state, and withSuspended copies the value into
 * isSuspended.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.flow.FlowCollector

class SuspendedBooleanCollector(private val model: PickingViewModel) : FlowCollector<Boolean> {
    companion object {
        @JvmStatic
        fun withSuspended(suspended: Boolean, state: PickingContract.State): PickingContract.State {
            return state.copy(isSuspended = suspended)
        }
    }

    override suspend fun emit(value: Boolean) {
        // Each emitted value, true or false, is sent to the view model as a BooleanStateUpdate.
        model.setSuspendedState(BooleanStateUpdate(5, value))
    }
}
