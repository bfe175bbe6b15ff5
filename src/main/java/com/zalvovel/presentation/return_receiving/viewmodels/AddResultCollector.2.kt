package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class AddResultCollector<T>(private val viewModel: ReturnViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs before the branch so isSaving is cleared for every outcome, including UnAuthorized,
        // which then returns without further state changes.
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorResult(value, this) }
            is BaseResult.Success -> {
                val response = value.data
                // A Success with null data or isSucceed not true is treated as a rejection and
                // routed to withFailureMessage rather than success.
                if (response?.isSucceed == true) {
                    viewModel.setSuspendedState { withSuccessMessage(value, this) }
                    // The list is reloaded only after an accepted add, so a rejected or failed
                    // save leaves the shown list untouched.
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
                isSaving = false
            )

        private fun withSuccessMessage(
            data: BaseResult.Success<ResultMessageModel>,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State {
            // Prefers the single message, then the first of messages; if both are null or messages
            // is empty, the default text is used.
            val message = data.data.message
                ?: data.data.messages?.firstOrNull()
                ?: "Saved Successfully" // Default success message
            return state.copy(
                showAddDialog = false,
                successMessage = message
            )
        }

        // The request was answered but not accepted, so its message is shown as an error
        private fun withFailureMessage(
            data: BaseResult.Success<ResultMessageModel>,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State {
            // With no message available the error becomes an empty string, the same as when the
            // data itself is null.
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
                error = error.message
            )

    }
}
