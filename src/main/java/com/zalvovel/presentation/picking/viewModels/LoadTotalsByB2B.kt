/*
 * Requests page one of the B2B-grouped picking list for the state's warehouse, passing no perPage,
 * and stores only the reported total as groupedB2BTotal.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.catch

internal suspend fun loadTotalsByB2B(viewModel: PickingViewModel) {
    viewModel.repository.pickingListGroupedByB2B(
        "",
        warehouseId = viewModel.state.warehouse?.id ?: 0L,
        page = 1,
        warehouseTwoStep = "",
        assignedUserId = "",
    ).catch { /* no-op */ }.collect { baseResult ->
        if (baseResult is BaseResult.Success) {
            // Only Success touches state, so an error keeps the previous total.
            viewModel.setSuspendedState { it.copy(groupedB2BTotal = baseResult.data?.total ?: 0) }
        }
    }
}
