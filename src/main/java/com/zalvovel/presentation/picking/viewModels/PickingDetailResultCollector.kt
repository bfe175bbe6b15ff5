/*
 * Collects BaseResult<ResultMessageModel> emissions and folds each one into the view model's state
 * through setSuspendedState. Every emission first clears isLoading. An Error, or a Success that
 * did not succeed, then sets errorMessage. A succeeded Success sets successMessage and then calls
 * getList. The companion functions are pure State copies.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailResultCollector(
    private val model: PickByItemDetailViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { withCleared(this) }
        // Because data is nullable, the == true check sends a null payload to the failure branch.
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success ->
                if (value.data?.isSucceed() == true) {
                    model.setSuspendedState { withSuccessMessage(value, this) }
                    // getList runs only after a succeeded result, once the success message is
                    // already in the state.
                    model.getList()
                } else {
                    model.setSuspendedState { withFailureMessageOrEmpty(value, this) }
                }

            // An unauthorized result changes nothing beyond the loading flag cleared above.
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        // Ends the loading state before the result is handled.
        fun withCleared(state: PickByItemDetailContract.State) =
            state.copy(
                isLoading = false,
            )

        fun withErrorMessage(
            error: BaseResult.Error<*>,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            errorMessage = error.message,
        )

        /**
         * The single message wins, then the first entry of messages, then the fixed text, and
         * inputText is reset to null.
         */
        fun withSuccessMessage(
            success: BaseResult.Success<ResultMessageModel>,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            successMessage =
                success.data?.message
                    ?: success.data.messages?.firstOrNull()
                    ?: "Completed successfully",
            inputText = null,
        )

        /**
         * With message null and messages ["Bin full"], errorMessage becomes "Bin full". It becomes
         * empty when both are missing.
         */
        fun withFailureMessageOrEmpty(
            success: BaseResult.Success<ResultMessageModel>,
            state: PickByItemDetailContract.State,
        ) = state.copy(
            errorMessage = success.data?.message
                ?: success.data?.messages?.firstOrNull().orEmpty(),
        )
    }
}
