/*
 * Feeds waste type results into the picking list state. An error result copies its message into
 * errorMessage. A success replaces wasteTypesList with the returned rows and preselects the first
 * row as selectedWasteType. An unauthorized result leaves the state unchanged.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.picking.contracts.PickingListBDContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class PickingListBDWasteTypesCollector<T>(val viewModel: PickingListBDViewModel) : FlowCollector<BaseResult<WasteTypeModel>> {

    override suspend fun emit(res: BaseResult<WasteTypeModel>) {
        when (res) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    errorMessageState(res, this)
                }
            }
            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                    wasteTypesState(res, this)
                }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        private fun errorMessageState(res: BaseResult.Error<*>, it: State): State {
            val state = it.copy(errorMessage = res.message)
            return state
        }

        private fun wasteTypesState(res: BaseResult.Success<WasteTypeModel>, it: State): State {
            // A null payload or null rows gives an empty list and a null selection; with rows [A,
            // B] the list becomes [A, B] and A is selected, replacing any earlier selection.
            val state = it.copy(
                wasteTypesList = res.data?.rows ?: emptyList(),
                selectedWasteType = res.data?.rows?.firstOrNull()
            )
            return state
        }
    }
}
