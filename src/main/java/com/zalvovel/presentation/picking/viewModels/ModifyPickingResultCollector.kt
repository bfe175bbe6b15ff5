/*
 * Folds each modify result into the picking detail state through the view model. Every emission
 * first turns off isModifyLoading and then picks one outcome. A BaseResult.Error shows its
 * message. A rejected success shows its first message as an error. An accepted success sets a
 * success message, clears selectedRow and asks the view model to reload the list.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

class ModifyPickingResultCollector(private val model: PickByItemDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { clearLoading(this) }

        when (value) {
            is BaseResult.Error ->
                model.setSuspendedState {
                    withErrorMessage(value, this)
                }

            is BaseResult.Success -> {
                // Null data and an isSucceed of false or null both count as rejection; only an
                // explicit true takes the success branch.
                if (value.data?.isSucceed != true) {
                    model.setSuspendedState {
                        withResultMessage(value, this)
                    }
                } else {
                    model.setSuspendedState {
                        withSuccessMessage(value, this)
                    }
                    // The reload is requested only after the success state has been applied.
                    model.getList()
                }
            }

            // UnAuthorized changes nothing beyond the flag cleared above.
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {

        fun clearLoading(state: State): State {
            return clearLoadingState(state)
        }

        fun withErrorMessage(
            value: BaseResult.Error<*>,
            state: State
        ): State {
            return withErrorMessageState(value, state)
        }

        fun withResultMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: State
        ): State {
            return withResultMessageState(value, state)
        }

        fun withSuccessMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: State
        ): State {
            return withSuccessMessageState(value, state)
        }

        // Modifies state to remove loading indicator
        private fun clearLoadingState(state: State): State {
            return state.copy(
                isModifyLoading = false
            )
        }

        // Modifies state to show the first returned result message as an error
        private fun withResultMessageState(
            value: BaseResult<ResultMessageModel>,
            state: State
        ): State {
            // Only the first message is shown. For example, messages ["Out of stock", "Retry"]
            // give "Out of stock". Null data or no messages give an empty errorMessage.
            val resultMessage = (value as BaseResult.Success<ResultMessageModel>).data
                ?.messages
                ?.firstOrNull()
                .orEmpty()

            return state.copy(
                errorMessage = resultMessage
            )
        }

        // Modifies state to show default or returned success message
        private fun withSuccessMessageState(
            value: BaseResult<ResultMessageModel>,
            state: State
        ): State {
            val innerValue = value as BaseResult.Success<ResultMessageModel>
            // The !! holds when reached from emit, since isSucceed == true implies data is
            // non-null. A direct call with null data throws NullPointerException. A null or empty
            // messages list falls back to the default text.
            val successMessage =
                innerValue.data!!.messages?.firstOrNull() ?: "Modified successfully"

            return state.copy(
                successMessage = successMessage,
                selectedRow = null
            )
        }

        // Modifies state to show error message
        private fun withErrorMessageState(
            value: BaseResult<ResultMessageModel>,
            state: State
        ): State {
            val message = (value as BaseResult.Error).message

            return state.copy(
                errorMessage = message
            )
        }
    }
}
