package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class FinalizeResultCollector(
    model: ReturnViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    private val model: ReturnViewModel = model
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The finalize request ends on every result kind, so the loading flag and pending finalize
        // value are cleared before branching, including on UnAuthorized.
        model.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> model.getList()
            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        private fun resetState(it: State): State {
            return it.copy(
                finalizeReturn = null,
                isFinalizeLoading = false
            )
        }

        private fun withErrorMessage(value: BaseResult.Error, it: State): State {
            return it.copy(
                errorMessage = value.message
            )
        }
    }
}
