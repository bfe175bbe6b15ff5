/*
 * Applies each page of picking results to view-model state. Every emission first clears loading. A
 * success appends the new rows to the list already held in state and stores the total. An error
 * stores its message, and an unauthorized result changes nothing more. A NavBack effect is sent
 * when dataCountWithoutSearch is 0.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingListModel
import com.zalvovel.data.picking.models.PickingListRow
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailGetPickingsResultCollector(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<BaseResult<PickingListModel>> {

    override suspend fun emit(result: BaseResult<PickingListModel>) {
        viewModel.setSuspendedState { resetLoading(this) }

        when (result) {
            is BaseResult.Success -> {
                val currentList = viewModel.state.pickingList
                // Rows are appended, not replaced, so pages accumulate: for example, 20 rows held
                // plus 20 new rows gives 40. A null payload or null rows adds nothing. The
                // completion collector empties the list so that loading starts again.
                val newList = currentList + result.data?.rows.orEmpty()
                viewModel.setState { withPickings(newList, result, this) }
                // A null payload compares as null, not 0, so it never triggers navigation.
                if (result.data?.dataCountWithoutSearch == 0)
                    viewModel.setEffect { navBackEffect() }
            }

            is BaseResult.Error -> {
                viewModel.setState { withErrorMessage(result, this) }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        fun withPickings(
            pickingList: List<PickingListRow>,
            result: BaseResult.Success<PickingListModel>,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            return state.copy(
                pickingList = pickingList,
                totalCount = result.data?.total ?: 0
            )
        }

        fun resetLoading(state: PickingDetailContract.State): PickingDetailContract.State {
            return state.copy(loading = Loading.NONE)
        }

        fun navBackEffect(): PickingDetailContract.Effect = PickingDetailContract.Effect.NavBack

        fun withErrorMessage(
            result: BaseResult.Error<*>,
            state: PickingDetailContract.State
        ): PickingDetailContract.State {
            return state.copy(errorMessage = result.message)
        }
    }
}
