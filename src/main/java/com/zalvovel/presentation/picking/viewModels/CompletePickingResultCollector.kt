/*
 * Collects the result of completing a picking and routes each emission into view-model state.
 * Every emission first applies a ClearStateUpdate. A Success whose data is missing or not marked
 * succeeded gets one SuccessStateUpdate and stops there. A succeeded one gets another
 * SuccessStateUpdate and then a call to getPickings. An Error goes to setState through
 * ErrorStateUpdate2. The companion functions build the matching State copies.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import kotlinx.coroutines.flow.FlowCollector

class CompletePickingResultCollector(private val viewModel: PickingConsigneeDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState(ClearStateUpdate(6))
        if (value is BaseResult.Success) {
            val success = value
            val data = success.data
            // A null payload is handled the same as isSucceed being false, so getPickings is not
            // called for it.
            if (data == null || !data.isSucceed) {
                viewModel.setSuspendedState(SuccessStateUpdate(value, 11))
                return
            }
            viewModel.setSuspendedState(SuccessStateUpdate(value, 10))
            viewModel.getPickings()
        } else if (value is BaseResult.Error<*>) {
            // A result that is neither Success nor Error gets only the clear update.
            viewModel.setState(ErrorStateUpdate2(value, 6))
        }
    }

    companion object {
        private fun clearState(state: PickingConsigneeDetailContract.State): PickingConsigneeDetailContract.State {
            return state.copy(isCompleteLoading = false)
        }

        private fun successState(
            value: BaseResult<*>,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            val loading = Q0.z_2(7, 0L, null)
            // Clears the completion error and takes the first server message. It falls back to
            // "Completed Successfully" when the data, the messages or the list is missing or
            // empty; e.g. messages ["Done", "Saved"] give "Done".
            return state.copy(
                isSucceedPartialSave = Q0.z_2(7, 0L, null),
                isSucceedComplete = loading,
                completeServerError = null,
                completeServerSuccessMsg = (value as BaseResult.Success<ResultMessageModel?>).data?.messages
                    ?.firstOrNull() ?: "Completed Successfully"
            )
        }

        private fun failureState(
            value: BaseResult<*>,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // Takes the last server message instead of the first and defaults to "Failed". The
            // cast means only a Success value may be passed.
            return state.copy(
                serverError = ( value as BaseResult.Success<ResultMessageModel?>).data?.messages
                    ?.lastOrNull() ?: "Failed"
            )
        }

        private fun errorState(
            value: BaseResult<*>,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // The cast means the value must be a BaseResult.Error.
            return state.copy(
                serverError = (value as BaseResult.Error<*>).message
            )
        }
    }
}
