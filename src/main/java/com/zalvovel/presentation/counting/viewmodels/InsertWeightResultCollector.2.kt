/*
 * Applies the result of a weight insert to CountingInceptionViewModel state. emit clears
 * isLoading, copies an error's message, stops on UnAuthorized, and on a succeeded flag resets the
 * item list and reloads it. Unlike the plain insert collector, a successful weight insert leaves
 * scanned_serial_no, piece_weight and count as they were.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionInsertWeightResultCollector(
    private val viewModel: CountingInceptionViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {
    companion object {

        private fun resetState(state: CountingInceptionContract.State) =
            state.copy(isLoading = false)

        private fun applyErrorMessage(error: BaseResult.Error<*>, state: CountingInceptionContract.State) =
            state.copy(message = error.message)

        // Restarts the item list from the first page
        private fun showAddedMessage(state: CountingInceptionContract.State) =
            state.copy(
                successMessage = "Item add Successfully",
                items = emptyList(),
                page = 1,
                selectedItem = null,
            )

        /**
         * "Failed" is used when data is null, messages is null or the messages list is empty.
         */
        private fun applyResultMessage(result: BaseResult.Success<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(message = result.data?.messages?.firstOrNull()?: "Failed")
    }

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Clearing isLoading first means a result that returns early, such as UnAuthorized, still
        // ends loading.
        viewModel.setSuspendedState { resetState(it) }
        when (result) {

            is BaseResult.Error<*> -> {
                viewModel.setSuspendedState { applyErrorMessage(result, it) }
            }

            BaseResult.UnAuthorized -> return
            is BaseResult.Success<ResultMessageModel> -> if (result.data?.isSucceed == true) {
                // The empty list and page 1 are already in state when getItems runs.
                viewModel.setSuspendedState { showAddedMessage(it) }
                viewModel.getItems()
                return
            } else viewModel.setSuspendedState {
                applyResultMessage(
                    result,
                    it
                )
            }
        }
    }

}
