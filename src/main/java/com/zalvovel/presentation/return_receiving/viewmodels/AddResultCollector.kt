/*
 * Maps each add-request result onto view model state for the detail and receiving screens. Each
 * collector first clears the saving flag, then branches on the result. An Error shows its message.
 * A Success whose payload has isSucceed true shows a success message and reloads the list through
 * getList. Any other Success, including one with null data, shows the server's message as an
 * error. Every change goes through the view model's setSuspendedState with a companion reducer
 * that copies the current state.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnDetailAddResultCollector(private val model: ReturnDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so isSaving is false after every result, including
        // UnAuthorized, which changes nothing else.
        model.setSuspendedState { withoutMessage(this)}
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState { withErrorMessage(value, this) }
            }

            is BaseResult.Success -> {
                // `!= true` sends both false and null (missing data or a missing flag) to the
                // failure path, so only an explicit true counts as saved.
                if (value.data?.isSucceed != true) {
                    model.setSuspendedState { withSuccessMessageOrEmpty(value, this) }
                } else {
                    model.setSuspendedState { withSavedMessage(value, this) }
                    // The list reload comes after the success message has been written to state.
                    model.getList()
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        private fun withoutMessage(state: ReturnDetailContract.State): ReturnDetailContract.State {
            return state.copy(isSaving = false)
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
            // else "". For example, a null message with messages ["Duplicate"] gives "Duplicate",
            // and null for both gives "".
            return state.copy(
                errorMessage = value.data?.message
                    ?: value.data?.messages?.firstOrNull()
                    ?: ""
            )
        }

        private fun withSavedMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: ReturnDetailContract.State
        ): ReturnDetailContract.State {
            // The message is chosen in the same order as the failure case but falls back to "Saved
            // Successfully". The string template only wraps that chosen String.
            return state.copy(
                isSaved = false,
                successMessage = "${
                    value.data?.message ?: value.data?.messages?.firstOrNull()
                    ?: "Saved Successfully"
                }",
            )
        }
    }
}

internal class AddResultCollector<T>(private val viewModel: ReturnViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { withErrorResult(value, this) }
            is BaseResult.Success -> {
                val response = value.data
                // `== true` matches the detail collector: a null response or a null flag takes the
                // failure branch.
                if (response?.isSucceed == true) {
                    viewModel.setSuspendedState { withSuccessMessage(value, this) }
                    // The list is reloaded only on an accepted save, after the success message is
                    // set.
                    viewModel.getList()
                } else {
                    viewModel.setSuspendedState { withFailureMessage(value, this) }
                }
            }
            // Returns with only isSaving reset by the first step.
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
            val message = data.data?.message
                ?: data.data?.messages?.firstOrNull()
                ?: "Saved Successfully" // Default success message
            // showAddDialog is cleared only on success, so after a rejected or failed add the
            // dialog stays as it was.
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
                errorMessage = error.message
            )

    }
}
