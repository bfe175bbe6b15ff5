/*
 * Folds each BaseResult<ResultMessageModel> emission into the view model's state through
 * setSuspendedState, clearing isLoading before anything else. An Error, or a Success whose data
 * did not succeed, sets errorMessage. A succeeded Success sets a confirmation message and then
 * calls getList. Each companion function only copies State, so the steps stay independent of the
 * view model.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingItemResultCollector(
    private val model: PickByItemDetailViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { withCleared(this) }
        // A null data payload fails the == true check and is handled as a failure.
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success ->
                if (value.data?.isSucceed() == true) {
                    model.setSuspendedState { withConfirmedMessage(value, this) }
                    // getList is called only after a succeeded result, after the confirmation
                    // message is set.
                    model.getList()
                } else {
                    model.setSuspendedState { withFailureMessageOrEmpty(value, this) }
                }

            BaseResult.UnAuthorized -> TODO()
        }
    }

    companion object {
        /**
         * Uses message, else the first of messages, else the fixed confirmation text, and clears
         * itemInputText instead of inputText.
         */
        fun withConfirmedMessage(
            success: BaseResult.Success<ResultMessageModel>,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            successMessage =
                success.data.message
                    ?: success.data.messages?.firstOrNull()
                    ?: "Confirmed successfully",
            itemInputText = null,
        )

        /**
         * For example, message null and messages empty give an empty errorMessage.
         */
        fun withFailureMessageOrEmpty(
            success: BaseResult.Success<ResultMessageModel>,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            errorMessage = success.data?.message
                ?: success.data?.messages?.firstOrNull().orEmpty(),
        )

        fun withErrorMessage(
            error: BaseResult.Error<*>,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            errorMessage = error.message,
        )

        // Ends the loading state before the result is handled.
        fun withCleared(state: PickByItemDetailContract.State) =
            state.copy(
                isLoading = false,
            )
    }
}
