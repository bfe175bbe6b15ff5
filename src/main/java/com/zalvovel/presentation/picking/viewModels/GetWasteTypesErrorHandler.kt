/*
 * Reports a throwable from loading waste types through setSuspendedState with an ErrorStateUpdate,
 * whereas the pickings and completion handlers use setState.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import kotlinx.coroutines.flow.FlowCollector

class GetWasteTypesErrorHandler(private val viewModel: PickingConsigneeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setSuspendedState(ErrorStateUpdate(e, 8))
    }

    companion object {
        private fun errorState(
            throwable: Throwable,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // Only serverError changes, with an empty string for a message-less throwable; no
            // loading flag is reset here.
            return state.copy(serverError = throwable.message ?: "")
        }
    }
}
