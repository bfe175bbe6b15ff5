package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteResultCollector<T>(private val viewModel: ReturnViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Clears the pending item and removing flag before branching, so they are reset for every
        // result, including UnAuthorized, which then returns.
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorResult(value, this) }
            is BaseResult.Success -> {
                val response = value.data
                // Only an explicit isSucceed of true counts as success; null data or false goes to
                // withFailureMessage.
                if (response?.isSucceed == true) {
                    viewModel.setSuspendedState { withSuccessMessage(value, this) }
                    // Reloads the list only after a confirmed removal, so failed deletes keep the
                    // current list.
                    viewModel.getList()
                } else {
                    viewModel.setSuspendedState { withFailureMessage(value, this) }
                }
            }
            BaseResult.UnAuthorized -> return
        }
    }

    companion object {
        private fun resetState(state: ReturnReceivingContract.State): ReturnReceivingContract.State =
            state.copy(
                isRemoving = false,
                itemToDelete = null
            )

        private fun withSuccessMessage(
            data: BaseResult.Success<ResultMessageModel>,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State {
            // Falls back from message to the first entry of messages, then to the default text
            // when both are missing.
            val message = data.data.message
                ?: data.data.messages?.firstOrNull()
                ?: "Remove Successfully" // Default success message
            return state.copy(
                successMessage = message        // Set success message
            )
        }

        // The request was answered but not accepted, so its message is shown as an error
        private fun withFailureMessage(
            data: BaseResult.Success<ResultMessageModel>,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State {
            // Yields an empty error string when neither message nor messages has a value.
            val message = data.data?.message
                ?: data.data?.messages?.firstOrNull()
                ?: ""
            return state.copy(
                error = message
            )
        }

        private fun withErrorResult(
            error: BaseResult.Error,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State =
            state.copy(
                error = error.message      // Set API error message
            )

    }
}
