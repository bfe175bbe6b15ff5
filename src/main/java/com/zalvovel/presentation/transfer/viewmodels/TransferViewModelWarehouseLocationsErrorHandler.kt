/*
 * Records an exception raised while fetching warehouse locations: invoke applies applyErrorMessage
 * to the current state via setSuspendedState.
 */
package com.zalvovel.presentation.transfer.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.transfer.models.WarehouseLocationModel
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelWarehouseLocationsErrorHandler(
    private val viewModel: TransferViewModel
) {
    suspend operator fun invoke(
        warehouseLocationsMessageFlow: FlowCollector<BaseResult<WarehouseLocationModel>>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            applyErrorMessage(
                e = e,
                state = this
            )
        }
    }

    companion object {
        fun applyErrorMessage(
            e: Throwable,
            state: TransferContract.State,
        ): TransferContract.State {
            // Only errorMessage changes, with an empty string for a throwable that has no message;
            // unlike the list handler, loading and page are left as they are.
            return state.copy(
                errorMessage = e.message ?: ""
            )
        }
    }
}
