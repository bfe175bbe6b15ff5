/*
 * Handles an exception from loading waste types with a pure companion transform that stores only
 * the exception message and leaves loading and all other fields unchanged.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailGetWasteTypesErrorHandler(
    private val viewModel: PickingDetailViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        exception: Throwable
    ) {
        viewModel.setSuspendedState { withErrorMessage(exception, this) }
    }

    companion object {
        fun withErrorMessage(
            exception: Throwable,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            // A null message is stored as an empty string.
            return state.copy(errorMessage = exception.message.orEmpty())
        }
    }
}
