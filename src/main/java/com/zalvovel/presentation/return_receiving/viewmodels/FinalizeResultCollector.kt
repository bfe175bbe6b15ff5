/*
 * Holds two collectors for finalize results, one on the return detail view model and one on the
 * return view model, plus a shared helper that picks the refusal text. Each emission first resets
 * the finalize flags, and then an error shows its message. An accepted result either emits a
 * NavBack effect (detail) or reloads through getList (list), while a refused result shows the
 * refusal text. Unauthorized results get only the reset.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class ReturnDetailFinalizeResultCollector(private val model: ReturnDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Dialog and finalizing flag are cleared before branching, so both are off whatever the
        // result is.
        model.setSuspendedState { clearState(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            // A refusal (isSucceed not true) keeps the screen and shows the server's reason.
            is BaseResult.Success -> if (value.data?.isSucceed == true) model.setEffect { navBackEffect() }
            else model.setSuspendedState { copy(errorMessage = refusal(value)) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        private fun clearState(state: ReturnDetailContract.State) =
            state.copy(
                showFinalizeDialog = false,
                isFinalizing = false
            )

        private fun withErrorMessage(error: BaseResult.Error<*>, state: ReturnDetailContract.State) =
            state.copy(errorMessage = error.message)

        private fun navBackEffect() = ReturnDetailContract.Effect.NavBack
    }
}

internal class FinalizeResultCollector(
    model: ReturnViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    private val model: ReturnViewModel = model
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // finalizeReturn is cleared and the loading flag dropped before the branch, for every
        // result type.
        model.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> if (value.data?.isSucceed == true) model.getList()
            else model.setSuspendedState { copy(errorMessage = refusal(value)) }
            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        private fun resetState(state: State): State {
            return state.copy(
                finalizeReturn = null,
                isFinalizeLoading = false
            )
        }

        private fun withErrorMessage(value: BaseResult.Error<*>, state: State): State {
            return state.copy(
                errorMessage = value.message
            )
        }
    }
}

/**
 * Prefers message, then the first entry of messages, then empty text: message null with messages
 * ["A","B"] gives "A"; both null gives "".
 */
private fun refusal(value: BaseResult.Success<ResultMessageModel>): String =
    value.data?.message ?: value.data?.messages?.firstOrNull().orEmpty()
