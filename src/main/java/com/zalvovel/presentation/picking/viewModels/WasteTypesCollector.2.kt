/*
 * Applies each waste-type lookup result to the picking detail state. An error sets errorMessage,
 * and an unauthorized result leaves the state unchanged. A success stores the rows and preselects
 * the first one. Unlike the save collectors, no busy flag is touched here.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.checking.models.WasteTypeModel
import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailWasteTypesCollector(private val viewModel: PickingDetailViewModel) :
    FlowCollector<BaseResult<WasteTypeModel>> {

    override suspend fun emit(value: BaseResult<WasteTypeModel>) {
        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState { errorState(value, this) }
            BaseResult.UnAuthorized -> Unit
            is BaseResult.Success -> viewModel.setSuspendedState { withRows(value, this) }
        }
    }

    private fun errorState(
        result: BaseResult.Error<*>,
        state: PickingDetailContract.State,
    ) = state.copy(errorMessage = result.message)

    /**
     * With null data or no rows, wasteTypeRows becomes empty and selectedWasteType becomes null,
     * so any earlier selection is dropped.
     */
    private fun withRows(
        result: BaseResult.Success<WasteTypeModel>,
        state: PickingDetailContract.State,
    ) = state.copy(
        wasteTypeRows = result.data?.rows.orEmpty(),
        selectedWasteType = result.data?.rows?.firstOrNull(),
    )
}
