/*
 * Collects BaseResult values for the grouped picking list and turns each into state updates on
 * PickingViewModel. Every emission first sends ClearStateUpdate, then one update chosen by the
 * result type. The companion functions are pure State transforms: clear loading, set the error
 * message, or append a page of rows to pickings.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListGroupedModel
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.flow.FlowCollector

class PickingsResultCollector(private val model: PickingViewModel) : FlowCollector<BaseResult<PickingListGroupedModel>> {
    companion object {
        @JvmStatic
        fun withoutLoading(state: PickingContract.State): PickingContract.State {
            return state.copy(loading = Loading.NONE)
        }

        @JvmStatic
        fun withError(result: BaseResult.Error<*>, state: PickingContract.State): PickingContract.State {
            return state.copy(errorMessage = result.message)
        }

        @JvmStatic
        fun withPickings(result: BaseResult.Success<PickingListGroupedModel>, state: PickingContract.State): PickingContract.State {
            val pickings: List<PickingListGroupedRow> = state.pickings
            val data = result.data
            // Rows are appended, not swapped in. With 20 rows in state and a result of 10 rows
            // with total 35, the new state holds 30 rows and total 35. Null data keeps the list
            // and sets total to 0.
            val list = data?.rows ?: emptyList()
            val plus = pickings.plus(list)
            val data2 = result.data
            return state.copy(pickings = plus, total = if (data2 != null) data2.total else 0)
        }
    }

    override suspend fun emit(value: BaseResult<PickingListGroupedModel>) {
        // This runs before the branch, so it is sent for every result, UnAuthorized included.
        model.setSuspendedState(ClearStateUpdate(19))
        when (value) {
            is BaseResult.Error -> model.setSuspendedState(ErrorStateUpdate2(value, 22))
            is BaseResult.Success -> model.setSuspendedState(SuccessStateUpdate(value, 1))
            // An UnAuthorized result gets no further update after the clear.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
