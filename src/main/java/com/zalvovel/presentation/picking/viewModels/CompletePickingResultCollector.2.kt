/*
 * Reacts to each result of a complete-picking request by updating view-model state. Every emission
 * first disables completion and then branches: a success whose payload reports isSucceed clears
 * the list and requests a reload, a success without it shows a failure message, and an error shows
 * its message. The companion functions are pure state transforms, so all branching stays in emit.
 */
package com.zalvovel.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailCompletePickingResultCollector(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so completion stays disabled whatever the outcome,
        // UnAuthorized included.
        viewModel.setSuspendedState { withSuspendedReset(this) }
        when (result) {
            is BaseResult.Success -> {
                val resultData = result.data
                // A null payload counts as failure, because null == true is false.
                if (resultData?.isSucceed == true) {
                    viewModel.setSuspendedState { withCompletedMessage(result, this) }
                    // The reload is requested only after withCompletedMessage has set page to 1
                    // and emptied the list.
                    viewModel.getPickings()
                } else {
                    viewModel.setSuspendedState { withFailedMessage(result, this) }
                }
            }

            is BaseResult.Error -> {
                viewModel.setState { withErrorMessage(result, this) }
            }

            // An unauthorized result changes nothing beyond the reset above.
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        fun withSuspendedReset(state: PickingDetailContract.State): PickingDetailContract.State {
            return state.copy(isCanCompletePicking = false)
        }

        // Clears the list and restarts paging so the pickings are reloaded from the first page
        fun withCompletedMessage(
            result: BaseResult.Success<ResultMessageModel>,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            return state.copy(
                pickingList = emptyList(),
                listPrinters = TextFieldValue(),
                weightPrinters = TextFieldValue(),
                isLabelFilePrintState = null,
                page = 1,
                successMessage = result.data?.messages?.firstOrNull()
                    ?: "Completed Successfully"
            )
        }

        fun withFailedMessage(
            result: BaseResult.Success<ResultMessageModel>,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            return state.copy(
                errorMessage = result.data?.messages?.lastOrNull()
                    ?: "Failed"
            )
        }

        fun withErrorMessage(
            result: BaseResult.Error<*>,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            return state.copy(errorMessage = result.message)
        }
    }
}
