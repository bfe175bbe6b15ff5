/*
 * Maps each delete-request result onto view model state for the detail and receiving screens. Each
 * collector first clears its delete-in-progress fields, then branches on the result. An Error
 * shows its message. A Success with isSucceed true shows a removal message and reloads the list
 * through getList. Any other Success, including one with null data, shows the server's message as
 * an error. UnAuthorized leaves only the first reset in place.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnDetailDeleteResultCollector(private val model: ReturnDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so the deleting markers are cleared on every outcome.
        model.setSuspendedState { withoutMessage(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> {
                // `!= true` sends both false and null to the failure path. Only an explicit true
                // counts as removed and triggers the reload.
                if (value.data?.isSucceed != true)
                    model.setSuspendedState { withSuccessMessageOrEmpty(value, this) }
                else {
                    model.setSuspendedState { withRemovedMessage(value, this) }
                    // getList runs only after the success message has been set in state.
                    model.getList()
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        private fun withoutMessage(state: ReturnDetailContract.State): ReturnDetailContract.State {
            return state.copy(isDeleting = false, isRemoving = null)
        }

        private fun withErrorMessage(
            value: BaseResult.Error<ResultMessageModel>,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            return state.copy(errorMessage = value.message)
        }

        // A result that did not succeed reports its message as an error.
        private fun withSuccessMessageOrEmpty(
            value: BaseResult.Success<ResultMessageModel>,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // The message is picked in order: data.message, else the first entry of data.messages,
            // else "". For example, messages ["Not found"] with a null message gives "Not found".
            return state.copy(
                errorMessage = value.data?.message
                    ?: value.data?.messages?.firstOrNull()
                    ?: ""
            )
        }

        private fun withRemovedMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // The message is chosen in the same order, but the fallback is "Removed Successfully"
            // instead of an empty string.
            return state.copy(
                successMessage = "${
                    value.data?.message ?: value.data?.messages?.firstOrNull()
                    ?: "Removed Successfully"
                }"
            )
        }
    }
}

internal class DeleteResultCollector<T>(private val viewModel: ReturnViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Clears isRemoving and itemToDelete on every result, so no delete target survives this
        // response.
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorResult(value, this) }
            is BaseResult.Success -> {
                val response = value.data
                // A null response or a null isSucceed goes to withFailureMessage.
                if (response?.isSucceed == true) {
                    viewModel.setSuspendedState { withSuccessMessage(value, this) }
                    viewModel.getList()
                } else {
                    viewModel.setSuspendedState { withFailureMessage(value, this) }
                }
            }
            // Leaves only the reset from the first step.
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
            // The message is chosen as data.message, else the first entry of data.messages, else
            // the fixed default.
            val message = data.data?.message
                ?: data.data?.messages?.firstOrNull()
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
            // The message is chosen in the same order as success, but falls back to an empty
            // string.
            val message = data.data?.message
                ?: data.data?.messages?.firstOrNull()
                ?: ""
            return state.copy(
                errorMessage = message
            )
        }

        private fun withErrorResult(
            error: BaseResult.Error<*>,
            state: ReturnReceivingContract.State
        ): ReturnReceivingContract.State =
            state.copy(
                errorMessage = error.message      // Set API error message
            )

    }
}
