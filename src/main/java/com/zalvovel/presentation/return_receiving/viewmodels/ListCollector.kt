/*
 * Applies each page of returns emitted by a flow to the state. Every emission first clears the
 * loading flag. A success then adds rows and records the total, while an error stores its message
 * and steps the page number back by one.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.return_receiving.models.ReturnModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class ListCollector(
    model: ReturnViewModel
) : FlowCollector<BaseResult<ReturnModel>> {
    private val model: ReturnViewModel = model
    override suspend fun emit(value: BaseResult<ReturnModel>) {
        // This runs before the branch on the result, so even an UnAuthorized result ends the
        // loading state.
        model.setSuspendedState { resetLoading(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> model.setSuspendedState { withReturnRows(value, this) }
            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        private fun resetLoading(state: State): State {
            return state.copy(
                isDataLoading = Loading.NONE
            )
        }

        private fun withReturnRows(
            value: BaseResult.Success<ReturnModel>,
            state: State
        ): State {
            // Example: with 20 rows shown, a page of 10 gives 30 rows. Null data appends nothing
            // and sets totalCount to 0.
            return state.copy(
                // the loaded page is appended to the rows already shown
                list = state.list + (value.data?.rows ?: emptyList()),
                totalCount = value.data?.total ?: 0
            )
        }

        private fun withErrorMessage(value: BaseResult.Error<*>, state: State): State {
            // Page 3 becomes 2, while page 1 stays 1 because the result is floored at 1.
            return state.copy(
                errorMessage = value.message,
                page = maxOf(1, state.page - 1)
            )
        }
    }
}
