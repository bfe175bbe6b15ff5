package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

private class DeleteResultCollector(private val model: ReturnDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Deletion flags are reset before inspecting the result, so every outcome ends the pending
        // delete.
        model.setSuspendedState { withoutMessage(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> {
                // A null data or a null isSucceed is treated as a failed removal.
                if (value.data?.isSucceed != true)
                    model.setSuspendedState { withSuccessMessageOrEmpty(value, this) }
                else {
                    model.setSuspendedState { withRemovedMessage(value, this) }
                    // The list is refetched only after a confirmed removal, dropping the deleted
                    // item.
                    model.getList()
                }
            }

            // Unauthorized results leave state as reset above, with no message shown.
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
            // Single message wins over the list's first entry; neither present yields "".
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
            // Uses "Removed Successfully" when the server sends no message.
            return state.copy(
                successMessage = "${
                    value.data?.message ?: value.data?.messages?.firstOrNull()
                    ?: "Removed Successfully"
                }"
            )
        }
    }
}
