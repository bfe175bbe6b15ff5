/*
 * Applies each delete result collected from a flow to the view-model state. Every emission first
 * clears the deleting flag and the selected item. An error stores its message, a success whose
 * payload reports isSucceed shows a toast and reloads the list, and any other success stores a
 * failure message.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteResultCollector(
    private val viewModel: CountingInceptionByPartnerViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The reset runs before branching, so even an unauthorized result ends deleting and drops
        // the selection.
        viewModel.setSuspendedState { resetState(state = this) }

        when (value) {

            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorMessage(result = value, state = this) }
            }

            is BaseResult.Success -> {

                // A null payload counts as failure, e.g. Success with data null goes to
                // withFailureMessage.
                val isSuccess = value.data?.isSucceed == true

                when {

                    isSuccess -> {

                        // Details are emptied and page set to 1 before getItems is called.
                        viewModel.setSuspendedState {
                            withSuccessMessage(success = value, state = this)
                        }

                        // Reload the list after a successful delete
                        viewModel.getItems()
                    }

                    else -> {
                        viewModel.setSuspendedState {
                            withFailureMessage(success = value, state = this)
                        }
                    }
                }
            }

            // Only the earlier reset applies here.
            BaseResult.UnAuthorized -> Unit
        }
    }

    private companion object {

        fun resetState(
            state: State
        ): State =
            state.copy(
                isDeleting = false,
                selectedItem = null,
            )

        fun withSuccessMessage(
            success: BaseResult.Success<ResultMessageModel>,
            state: State
        ): State {
            // Only the first message is shown; a missing payload, null list or empty list falls
            // back to the default text.
            val message = success.data
                ?.messages
                ?.firstOrNull()
                ?: "Item deleted successfully."

            return state.copy(
                toast = message,
                details = emptyList(),
                page = 1
            )
        }

        fun withFailureMessage(
            success: BaseResult.Success<ResultMessageModel>,
            state: State
        ): State {
            val message = success.data
                ?.messages
                ?.firstOrNull()
                ?: "Failed"

            return state.copy(error = message)
        }

        /**
         * Error results overwrite the error field with their message as is.
         */
        fun withErrorMessage(
            result: BaseResult.Error<*>,
            state: State
        ): State =
            state.copy(
                error = result.message
            )
    }
}
