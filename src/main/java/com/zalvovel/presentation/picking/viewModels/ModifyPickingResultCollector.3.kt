/*
 * Applies each result of a modify-picking request to the picking detail state. Every result first
 * clears isSaving. An error then stores its message, and an unauthorized result changes nothing
 * more. A success reported as succeeded clears the selection and the picking to modify, then
 * reloads the pickings. Otherwise the first server message is shown as an error.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailModifyPickingResultCollector(private val viewModel: PickingDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Resetting before the branch means isSaving is cleared on every outcome, including
        // UnAuthorized.
        viewModel.setSuspendedState { reset(this) }

        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorMessage(value, this) }
            BaseResult.UnAuthorized -> Unit
            is BaseResult.Success -> {
                // Null data and isSucceed false both go to the else branch.
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState { withSuccessMessage(value, this) }
                    viewModel.getPickings()
                } else {
                    viewModel.setSuspendedState { withResultMessage(value, this) }
                }
            }
        }
    }

    /**
     * Changes only isSaving and keeps every other field of the state.
     */
    private fun reset(state: PickingDetailContract.State) = state.copy(isSaving = false)

    private fun withErrorMessage(
        result: BaseResult.Error<*>,
        state: PickingDetailContract.State,
    ) = state.copy(errorMessage = result.message)

    private fun withResultMessage(
        result: BaseResult.Success<ResultMessageModel>,
        state: PickingDetailContract.State,
    ) = state.copy(errorMessage = result.data?.messages?.firstOrNull().orEmpty())

    private fun withSuccessMessage(
        result: BaseResult.Success<ResultMessageModel>,
        state: PickingDetailContract.State,
    ) = state.copy(
        selectedItems = emptyList(),
        loadLastPickingScreen = 1,
        resultMessage = result.data?.messages?.firstOrNull() ?: "Modified successfully",
        pickingToModify = null,
    )
}
