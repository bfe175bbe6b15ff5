/*
 * Handles an exception from completing a picking by passing the current state to a pure companion
 * function that records the message and disables completion.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailCompletePickingErrorHandler(
    private val viewModel: PickingDetailViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        viewModel.setState { withErrorMessage(exception, this) }
    }

    companion object {
        fun withErrorMessage(
            exception: Throwable,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            // A null exception message is stored as an empty string, not as null.
            return state.copy(
                errorMessage = exception.message.orEmpty(),
                isCanCompletePicking = false
            )
        }
    }
}
