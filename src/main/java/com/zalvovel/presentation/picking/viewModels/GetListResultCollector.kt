/*
 * Folds each list-load result into the picking detail state through the view model. Every emission
 * first clears loading as its own update. It then applies a second update chosen by the result
 * type: an error message, or rows appended to the list with a new total. The companion functions
 * are plain State-to-State mappings that emit composes.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickingItemByProductModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract.State
import kotlinx.coroutines.flow.FlowCollector

class GetListResultCollector(private val model: PickByItemDetailViewModel) :
    FlowCollector<BaseResult<PickingItemByProductModel>> {

    override suspend fun emit(value: BaseResult<PickingItemByProductModel>) {
        // This runs before the branch, so loading also stops for UnAuthorized, which changes
        // nothing else.
        model.setSuspendedState { clearLoading(this) }

        when (value) {
            is BaseResult.Error ->
                model.setSuspendedState { withErrorMessage(value, this) }

            is BaseResult.Success ->
                model.setSuspendedState { withRows(value, this) }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {

        fun clearLoading(state: State): State {
            return clearLoadingState(state)
        }

        fun withRows(
            value: BaseResult.Success<PickingItemByProductModel>,
            state: State
        ): State {
            return withRowsState(value, state)
        }

        fun withErrorMessage(
            value: BaseResult.Error<*>,
            state: State
        ): State {
            return withErrorMessageState(value, state)
        }

        // Modifies state to remove loading indicator from UI
        private fun clearLoadingState(state: State): State {
            return state.copy(
                loading = Loading.NONE
            )
        }

        // Modifies state to show error message in UI
        private fun withErrorMessageState(
            value: BaseResult<PickingItemByProductModel>,
            state: State
        ): State {
            // The cast holds because the public withErrorMessage only accepts BaseResult.Error.
            // The existing list and total are kept.
            val message = (value as BaseResult.Error).message

            return state.copy(
                errorMessage = message
            )
        }

        // Appends the loaded rows to the list and updates the total
        private fun withRowsState(
            value: BaseResult<PickingItemByProductModel>,
            state: State
        ): State {
            val success = value as BaseResult.Success<PickingItemByProductModel>
            // Rows are appended, not replaced. For example, 20 existing rows plus 10 new rows give
            // 30. Null data or null rows add nothing.
            val updatedList = state.list + success.data?.rows.orEmpty()

            // total comes from the response rather than the list size, and falls back to 0 when
            // data or total is null.
            return state.copy(
                list = updatedList,
                total = success.data?.total ?: 0
            )
        }
    }
}
