/*
 * Stores the warehouse list from a successful result in the dashboard state through the view
 * model.
 */
package com.zalvovel.presentation.dashboard

import com.zalvovel.data.auth.models.Warehouse
import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class WarehousesCollector(private val model: DashboardViewModel) : FlowCollector<BaseResult<List<Warehouse>>> {
    override suspend fun emit(baseResult: BaseResult<List<Warehouse>>) {
        // Error and unauthorized results are ignored, so the state is not updated.
        when (baseResult) {
            is BaseResult.Success -> model.setSuspendedState(DataStateUpdate(baseResult, 2))
            is BaseResult.UnAuthorized -> { }
            is BaseResult.Error -> { }
        }
    }

    companion object {
        fun applyWarehouses(
            baseResult: BaseResult.Success<List<Warehouse>>,
            state: DashboardContract.State
        ): DashboardContract.State {
            // Null data becomes an empty list.
            return state.copy(warehouses = baseResult.data?:emptyList())
        }
    }
}
