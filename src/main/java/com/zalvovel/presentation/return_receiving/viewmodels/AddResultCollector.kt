package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

private class AddResultCollector(private val model: ReturnDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // isSaving is cleared first for every result, including UnAuthorized, so the saving
        // indicator never stays on.
        model.setSuspendedState { withoutMessage(this)}
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState { withErrorMessage(value, this) }
            }

            is BaseResult.Success -> {
                // A null data or a null isSucceed counts as failure, not success.
                if (value.data?.isSucceed != true) {
                    model.setSuspendedState { withSuccessMessageOrEmpty(value, this) }
                } else {
                    model.setSuspendedState { withSavedMessage(value, this) }
                    // The list is reloaded only after a confirmed save, so it reflects the added
                    // item.
                    model.getList()
                }
            }

            // Unauthorized results change nothing beyond clearing isSaving above.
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
            // Prefers the single message, then the first of the list; an empty or null list gives
            // "".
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
            // Falls back to "Saved Successfully" when the response carries no message at all.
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
