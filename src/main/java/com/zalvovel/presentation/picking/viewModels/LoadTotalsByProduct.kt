/*
 * Requests page one of the by-product picking list with empty filters and no warehouse, keeping
 * only its total as pickingByProductLargeTotal.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import kotlinx.coroutines.flow.catch

internal suspend fun loadTotalsByProduct(viewModel: PickingViewModel) {
    viewModel.repository.pickingListByProduct(
        "",
        page = 1,
        pickingIds = "",
        warehouseTwoStep = "",
    ).catch { /* no-op */ }.collect { baseResult ->
        if (baseResult is BaseResult.Success) {
            // A Success with null data stores 0.
            viewModel.setSuspendedState { it.copy(pickingByProductLargeTotal = baseResult.data?.total ?: 0) }
        }
    }
}
