/*
 * Applies each warehouse-location result from a flow to the transfer screen state. emit chooses
 * the branch by result type and passes setSuspendedState a block over the current state. The
 * companion functions return copies with a single field changed.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.WarehouseLocationModel
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelWarehouseLocationsCollector(
    private val viewModel: TransferViewModel
) : FlowCollector<BaseResult<WarehouseLocationModel>> {
    override suspend fun emit(warehouseLocationsResult: BaseResult<WarehouseLocationModel>) {
        when (warehouseLocationsResult) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    applyErrorState(warehouseLocationsResult, this)
                }
            }

            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                    applySuccessState(warehouseLocationsResult, this)
                }
            }

            // Unauthorized results make no state change.
            BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        fun applySuccessState(
            successState: BaseResult.Success<WarehouseLocationModel>,
            state: TransferContract.State
        ): TransferContract.State {
            // The location list is replaced, not appended, and null data clears it to an empty
            // list.
            return state.copy(
                warehouseLocationList = successState.data?.rows ?: emptyList()
            )
        }

        fun applyErrorState(
            errorState: BaseResult.Error<WarehouseLocationModel>,
            state: TransferContract.State
        ): TransferContract.State {
            // Only errorMessage is set; the existing location list is kept.
            return state.copy(
                errorMessage = errorState.message
            )
        }
    }
}
