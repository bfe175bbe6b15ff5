/*
 * Applies each list-fetch result from a flow to the return detail state. Every emission first
 * clears the loading flag in its own update. After that, an error adds its message and steps the
 * page back, and a success appends rows and refreshes totals. An unauthorized result changes
 * nothing more.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.return_receiving.models.ReturnDetailModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.return_receiving.contracts.ReturnDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class FetchListResultCollector<T>(private val model: ReturnDetailViewModel) : FlowCollector<BaseResult<ReturnDetailModel>> {
    override suspend fun emit(value: BaseResult<ReturnDetailModel>) {
        model.setSuspendedState { clearMessageState(this) }
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState { withErrorMessage(value, this) }
            }
            is BaseResult.Success -> {
                model.setSuspendedState {
                    withListResult(success = value, model = model, state = this)
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        private fun clearMessageState(state: ReturnDetailContract.State) =
            state.copy(
                loading = Loading.NONE
            )

        /**
         * Page steps back one but not below 1, as in the thrown-error path: page 2 becomes 1.
         */
        private fun withErrorMessage(result: BaseResult.Error<*>, state: ReturnDetailContract.State) =
            state.copy(
                errorMessage = result.message,
                page = maxOf(1, state.page - 1)
            )

        /**
         * Rows are appended, so the list grows across pages. Null data appends nothing, sets total
         * to 0 and leaves totalValue and sumQuantity null. The master copy starts from
         * model.master, not from the state.
         */
        private fun withListResult(
            success: BaseResult.Success<ReturnDetailModel>,
            model: ReturnDetailViewModel,
            state: ReturnDetailContract.State
        ) = state.copy(
            list = state.list.plus(success.data?.rows ?: emptyList()),
            total = success.data?.total ?: 0,
            master = model.master.copy(totalValue = success.data?.total?.toDouble(), sumQuantity = success.data?.sumQuantity)
        )
    }
}
