/*
 * Turns an exception thrown while saving waste for a picking into screen state. The exception's
 * message goes into errorMessage, and isSavingWaste is cleared so the waste save no longer looks
 * busy.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailWasteOfPickingErrorHandler(private val viewModel: PickingDetailViewModel) {

    suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        throwable: Throwable,
    ) {
        viewModel.setSuspendedState {
            withErrorMessage(throwable, this)
        }
    }

    /**
     * A throwable with a null message gives an empty errorMessage, not null.
     */
    private fun withErrorMessage(
        throwable: Throwable,
        state: PickingDetailContract.State,
    ) = state.copy(errorMessage = throwable.message ?: "", isSavingWaste = false)
}
