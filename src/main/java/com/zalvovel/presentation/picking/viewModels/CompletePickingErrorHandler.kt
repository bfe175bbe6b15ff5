/*
 * Turns a throwable caught while completing a picking into a view-model update by passing it to
 * setState inside an ErrorStateUpdate; the collector argument is not read.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import kotlinx.coroutines.flow.FlowCollector

class CompletePickingErrorHandler(private val viewModel: PickingConsigneeDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setState(ErrorStateUpdate(e, 6))
    }

    companion object {
        private fun errorState(
            throwable: Throwable,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // Records the throwable's message, or an empty string when it has none, and clears
            // isCompleteLoading.
            return state.copy(
                serverError = throwable.message ?: "",
                isCompleteLoading = false
            )
        }
    }
}
