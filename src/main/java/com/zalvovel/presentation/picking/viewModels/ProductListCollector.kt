/*
 * Collects by-product picking results into the view model's state. Each emission first ends
 * loading. A success then appends its rows to the current list, while an error stores its message.
 */
package com.zalvovel.presentation.picking.viewModels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.picking.models.PickByItemModel
import com.zalvovel.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ProductListCollector(
    private val viewModel: PickingViewModel
) : FlowCollector<BaseResult<PickByItemModel>> {
    override suspend fun emit(value: BaseResult<PickByItemModel>) {
        // Loading is cleared before the branch, so it also resets on Error and UnAuthorized.
        viewModel.setSuspendedState { it.copy(isLoading = Loading.NONE) }
        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                val data = value.data
                val newItems = data?.rows ?: emptyList()
                // Rows are added to the list and the total is replaced, e.g. 10 held rows plus 10
                // new with total 25 gives 20 rows and total 25.
                it.copy(
                    pickingsByProduct = it.pickingsByProduct + newItems,
                    pickingsByProductTotal = data?.total ?: 0,
                )
            }

            is BaseResult.Error -> viewModel.setSuspendedState {
                it.copy(error = value.message)
            }

            is BaseResult.UnAuthorized -> Unit
        }
    }
}
