/*
 * Turns each result of the remove request into state changes on the detail view model. Every
 * result first closes the remove dialog and drops itemToRemove. An Error then copies its message
 * into errorMessage. A failed Success shows its first message, or "Failed", as an error. A
 * successful one sets the success message, loading and message trigger, then reloads the details.
 * UnAuthorized gets only the reset.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveManualPutawayCollector(private val viewModel: ManualPutawayDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The reset comes before the branch, so the dialog closes whatever the outcome.
        viewModel.setSuspendedState { resetState(state = this) }

        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { showError(value, this) }

            is BaseResult.Success -> {
                // Null data or a null isSucceed takes the failure branch.
                val isSuccess = value.data?.isSucceed == true
                if (isSuccess.not()) {
                    viewModel.setSuspendedState { showFailedMessage(value, this) }
                } else {
                    viewModel.setSuspendedState { showRemovedState(value, this) }
                    // The reload is requested only after the removed state has been applied.
                    viewModel.getManualPutawayDetails()
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    private fun resetState(state: State): State {
        return state.copy(showRemoveDialog = false, itemToRemove = null)
    }

    private fun showError(result: BaseResult.Error<*>, state: State): State {
        return state.copy(errorMessage = result.message)
    }

    private fun showRemovedState(
        result: BaseResult.Success<ResultMessageModel>,
        state: State
    ): State {
        // When messages is null or empty, the success message falls back to "Removed
        // Successfully", and scannedItem is left as it was.
        return state.copy(
            successMessage = result.data?.messages?.firstOrNull() ?: "Removed Successfully",
            isLoading = Loading.LOADING,
            messageTrigger = 1
        )
    }

    private fun showFailedMessage(
        result: BaseResult.Success<ResultMessageModel>,
        state: State
    ): State {
        return state.copy(
            errorMessage = result.data?.messages?.firstOrNull() ?: "Failed"
        )
    }
}
