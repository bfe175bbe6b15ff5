/*
 * Turns each result of the done request into state changes on the detail view model. Every result
 * first clears isDoneLoading. An Error then copies its message into errorMessage. A Success whose
 * isSucceed is not true puts its first message into errorMessage. A true isSucceed sets the
 * success fields and then reloads the details. UnAuthorized gets only the reset.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.manual_putaway.contracts.ManualPutawayDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDoneCollector(
    private val viewModel: ManualPutawayDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The reset runs before the branch, so the done-loading flag clears on every outcome,
        // UnAuthorized included.
        viewModel.setSuspendedState { resetState(state = this) }

        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { showError(value, this) }

            is BaseResult.Success -> {
                // A null data or a null isSucceed counts as failure, so Success(data = null) takes
                // the failure branch.
                val isSuccess = value.data?.isSucceed == true
                if (isSuccess.not()) {
                    viewModel.setSuspendedState { showSuccessMessage(value, this) }
                } else {
                    viewModel.setSuspendedState { showDoneState(value, this) }
                    // The reload is called only after the done state has been set.
                    viewModel.getManualPutawayDetails()
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    private fun resetState(state: State): State {
        return state.copy(isDoneLoading = false)
    }

    private fun showError(result: BaseResult.Error<*>, state: State): State {
        return state.copy(errorMessage = result.message)
    }

    private fun showSuccessMessage(
        result: BaseResult.Success<ResultMessageModel>,
        state: State
    ): State {
        // A null or empty message list gives an empty errorMessage.
        return state.copy(errorMessage = result.data?.messages?.firstOrNull() ?: "")
    }

    private fun showDoneState(result: BaseResult.Success<ResultMessageModel>, state: State): State {
        // The !! cannot throw here, since this path needs isSucceed to be true, which needs
        // non-null data.
        return state.copy(
            successMessage = result.data!!.messages?.firstOrNull() ?: "Done Successfully",
            isLoading = Loading.LOADING,
            messageTrigger = 1,
            scannedItem = null
        )
    }
}
