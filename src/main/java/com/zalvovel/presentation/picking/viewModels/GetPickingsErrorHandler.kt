/*
 * Handles a throwable raised while loading pickings by passing it to setState inside an
 * ErrorStateUpdate. The errorState helper builds the matching state, with loading reset to
 * Loading.NONE and the message recorded.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import kotlinx.coroutines.flow.FlowCollector

class GetPickingsErrorHandler(private val viewModel: PickingConsigneeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setState(ErrorStateUpdate(e, 7))
    }

    companion object {
        private fun errorState(
            throwable: Throwable,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // A throwable without a message stores an empty string, not null.
            return state.copy(
                isLoading = Loading.NONE,
                serverError = throwable.message ?: ""
            )
        }
    }
}
