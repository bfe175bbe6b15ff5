/*
 * Collects BaseResult values for the B2B-grouped picking list and turns each into state updates on
 * PickingViewModel. Every emission first sends ClearStateUpdate, then one update chosen by the
 * result type. The companion functions are pure State transforms: clear loading, set the error
 * message, or append a page of rows.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListGroupedByB2BModel
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.flow.FlowCollector

class B2bListResultCollector(private val model: PickingViewModel) : FlowCollector<BaseResult<PickingListGroupedByB2BModel>> {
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
        fun withB2bPickings(result: BaseResult.Success<PickingListGroupedByB2BModel>, state: PickingContract.State): PickingContract.State {
            val pickingsByB2B: List<PickingListGroupedByB2BRow> = state.pickingsByB2B
            val data = result.data
            // Rows are appended to the existing list, not swapped in. With 10 rows in state and a
            // result of 5 rows with total 42, the new state holds 15 rows and total 42. Null data
            // keeps the list and sets total to 0.
            val list = data?.rows ?: emptyList()
            val plus = pickingsByB2B.plus(list)
            val data2 = result.data
            return state.copy(pickingsByB2B = plus, total = if (data2 != null) data2.total else 0)
        }
    }

    override suspend fun emit(value: BaseResult<PickingListGroupedByB2BModel>) {
        // This runs before the branch, so it is sent for every result, UnAuthorized included.
        model.setSuspendedState(ClearStateUpdate(18))
        when (value) {
            is BaseResult.Error -> model.setSuspendedState(ErrorStateUpdate2(value, 21))
            is BaseResult.Success -> model.setSuspendedState(SuccessStateUpdate(value, 0))
            // An UnAuthorized result gets no further update after the clear.
            BaseResult.UnAuthorized -> Unit
        }
    }
}
