/*
 * Collects results of the pickings request and folds them into view-model state. Each emission
 * first applies a ClearStateUpdate. A Success appends its rows to the current pickingList and
 * publishes them with PickingListUpdate. An Error goes through ErrorStateUpdate2. NoPickingsEffect
 * is sent when the reported count without search is exactly zero.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListByB2BModel
import com.zalvovel.data.picking.models.PickingListByB2BRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import kotlinx.coroutines.flow.FlowCollector

class GetPickingsResultCollector(private val viewModel: PickingConsigneeDetailViewModel) :
    FlowCollector<BaseResult<PickingListByB2BModel>> {
    override suspend fun emit(value: BaseResult<PickingListByB2BModel>) {
        viewModel.setSuspendedState(ClearStateUpdate(7))
        if (value is BaseResult.Success) {
            // Rows are appended, not replaced, so repeated loads accumulate. A null payload or
            // null rows add nothing; e.g. 20 existing rows plus 10 new ones give 30.
            val newList = viewModel.state.pickingList + (value.data?.rows ?: emptyList())
            viewModel.setState(PickingListUpdate(0, value, newList))
            // Only an exact 0 triggers the effect; a null payload or null count compares unequal
            // and skips it.
            if (value.data?.dataCountWithoutSearch == 0) {
                viewModel.setEffect(NoPickingsEffect(0))
            }
        } else if (value is BaseResult.Error) {
            viewModel.setState(ErrorStateUpdate2(value, 7))
        }
    }

    companion object {
        private fun loadingStopState(state: PickingConsigneeDetailContract.State): PickingConsigneeDetailContract.State {
            return state.copy(isLoading = Loading.NONE)
        }

        private fun pickingListState(
            pickingLists: List<PickingListByB2BRow>,
            value: BaseResult<*>,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            // total falls back to 0 when the payload or its total is null. The cast means only
            // Success values may be passed.
            return state.copy(
                pickingList = pickingLists,
                total = (value as BaseResult.Success<PickingListByB2BModel?>).data?.total
                    ?: 0
            )
        }

        private fun navBackEffect(): PickingConsigneeDetailContract.Effect {
            return PickingConsigneeDetailContract.Effect.NavBack
        }

        private fun errorState(
            value: BaseResult<*>,
            state: PickingConsigneeDetailContract.State
        ): PickingConsigneeDetailContract.State {
            return state.copy(serverError = (value as BaseResult.Error<*>).message)
        }
    }
}
