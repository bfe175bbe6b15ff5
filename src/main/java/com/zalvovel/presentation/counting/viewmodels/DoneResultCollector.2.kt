/*
 * Handles each result of the done request. The loading flag is cleared first, then an error, a
 * failure message or a success message is written to state. Only on success is a NavBack effect
 * sent.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionDoneResultCollector(private val viewModel: CountingInceptionViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {

    companion object {
        fun resetState(state: CountingInceptionContract.State) =
            state.copy(isDoneLoading = false)

        /**
         * Only called from the Error branch of emit, so the cast always holds.
         */
        fun errorState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(error = (result as BaseResult.Error).message)

        fun finishedState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(
                result = (result as BaseResult.Success<ResultMessageModel>).data!!.messages?.firstOrNull()
                    ?: "Finished successfully"
            )

        /**
         * Used when isSucceed is not true. A null data gives "Failed", otherwise the first message
         * is used, or "Failed" if there is none.
         */
        fun failedState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(
                error = (result as BaseResult.Success<ResultMessageModel>).data?.messages?.firstOrNull()
                    ?: "Failed"
            )

        fun navBackEffect() = CountingInceptionContract.Effect.NavBack
    }

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Applied before the branch, so the loading flag is cleared for every result, UnAuthorized
        // included.
        viewModel.setSuspendedState { state -> resetState(state) }

        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { state -> errorState(result, state) }
            is BaseResult.Success<*> -> {
                if (result.data?.isSucceed != true) {
                    viewModel.setSuspendedState { state -> failedState(result, state) }
                } else {
                    // The !! in finishedState holds because isSucceed was true. State is updated
                    // before the effect, so the success text is already set when NavBack is
                    // emitted.
                    viewModel.setSuspendedState { state -> finishedState(result, state) }
                    viewModel.setEffect { navBackEffect() }
                }
            }
            // Only the reset above applies: no message and no effect.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
