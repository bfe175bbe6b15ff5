/*
 * Handles each result of a delete request by updating the view model's state in steps. The pending
 * item and the deleting flag are cleared first. The result then picks one of three outcomes: an
 * error, a failure message, or a success message with the list reset and fetched again.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionDeleteResultCollector(private val viewModel: CountingInceptionViewModel) : FlowCollector<BaseResult<ResultMessageModel>> {

    companion object {
        fun resetState(state: CountingInceptionContract.State) =
            state.copy(itemToDelete = null, isDeleting = false)

        /**
         * Only called from the Error branch of emit, so the cast always holds.
         */
        fun errorState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(error = (result as BaseResult.Error).message)

        // Clears the loaded items and restarts paging so the list is fetched again
        fun deletedState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(
                result = (result as BaseResult.Success<ResultMessageModel>).data!!.messages?.firstOrNull()
                    ?: "Item deleted successfully.", items = emptyList(), page = 1
            )

        /**
         * Used when the server answered but isSucceed is not true. If data is null the error is
         * "Failed"; messages ["Locked"] would give error "Locked".
         */
        fun failedState(result: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(
                error = (result as BaseResult.Success<ResultMessageModel>).data?.messages?.firstOrNull()
                    ?: "Failed"
            )
    }

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Runs before the branch, so the item and deleting flag are cleared for every outcome,
        // UnAuthorized included.
        viewModel.setSuspendedState { state -> resetState(state) }

        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { state -> errorState(result, state) }
            is BaseResult.Success<*> -> {
                if (result.data?.isSucceed != true) {
                    viewModel.setSuspendedState { state -> failedState(result, state) }
                } else {
                    // The !! in deletedState holds because isSucceed was true, which means data is
                    // non-null.
                    viewModel.setSuspendedState { state -> deletedState(result, state) }
                    // Called after page was set to 1 and items emptied, so the reload starts from
                    // the first page.
                    viewModel.getItems()
                }
            }
            // Only the reset above applies, and no message is set.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
