/*
 * Requests page one of the grouped picking list, ten per page, and copies only the reported total
 * into state as largeTotal.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.catch

internal suspend fun loadGroupedTotals(viewModel: PickingViewModel) {
    // With no warehouse selected the request sends id 0L, and exceptions thrown by the flow are
    // dropped by catch.
    viewModel.repository.getPickingListGrouped(
        "",
        warehouseId = viewModel.state.warehouse?.id ?: 0L,
        page = 1,
        perPage = 10,
        warehouseTwoStep = "",
        assignedUserId = "",
    ).catch { /* no-op */ }.collect { baseResult ->
        if (baseResult is BaseResult.Success) {
            // A Success with null data sets largeTotal to 0.
            viewModel.setSuspendedState { it.copy(largeTotal = baseResult.data?.total ?: 0) }
        }
    }
}
