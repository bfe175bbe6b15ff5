package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class FinalizeResultCollector<T>(private val model: ReturnDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs before any branch, so the dialog closes and finalizing stops even on UnAuthorized,
        // which otherwise changes nothing.
        model.setSuspendedState { clearState(it) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, it) }
            is BaseResult.Success -> model.setEffect { navBackEffect() }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        private fun clearState(state: ReturnDetailContract.State) =
            state.copy(
                showFinalizeDialog = false,
                isFinalizing = false
            )

        private fun withErrorMessage(error: BaseResult.Error, state: ReturnDetailContract.State) =
            state.copy(errorMessage = error.message)

        private fun navBackEffect() = ReturnDetailContract.Effect.NavBack
    }
}
