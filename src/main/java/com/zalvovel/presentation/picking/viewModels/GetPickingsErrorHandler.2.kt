/*
 * Handles an exception from loading pickings by passing the current state to a pure companion
 * function that stops the loading indicator and stores the exception message.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailGetPickingsErrorHandler(
    private val viewModel: PickingDetailViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResult<PickingListModel>>,
        exception: Throwable
    ) {
        viewModel.setState { withErrorMessage(exception, this) }
    }

    companion object {
        fun withErrorMessage(
            exception: Throwable,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            // Loading is cleared here as in the result collector, so a failed load does not leave
            // the indicator running. A null message becomes empty.
            return state.copy(
                loading = Loading.NONE,
                errorMessage = exception.message.orEmpty()
            )
        }
    }
}
