/*
 * Feeds each BaseResult it receives into the view model's state. The loading flag is cleared
 * first, whatever the outcome. An error stores its message for display. A success resets paging to
 * page 1, clears the previous scanned item and replaces the scanned-ID list, then asks the view
 * model to fetch items again.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import R3.s_2
import r4.h

class CountingInceptionUpdateCountQtyCollector(
    private val viewModel: CountingInceptionViewModel,
) : h<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { currentState ->
            currentState.copy(isLoading = false)
        }

        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { currentState ->
                    currentState.copy(errorMessage = value.message)
                }
            }

            is BaseResult.Success -> {
                viewModel.setSuspendedState { currentState ->
                    currentState.copy(
                        previousScannedItemIDs = s_2.d,
                        page = 1,
                        previousScannedItemID = null,
                    )
                }
                // The reload runs after the reset, so it starts from page 1.
                viewModel.getItems()
            }

            // Unauthorized only ends loading; no message or reload follows.
            BaseResult.UnAuthorized -> {}
        }
    }
}
