/*
 * Feeds each page of shipping results from a flow into ShippingViewModel state. Every emission
 * first clears the loading flag in its own update. A second update then applies the outcome.
 * Success appends the page's rows to the list already held, Error records the message and steps
 * the page number back, and UnAuthorized stops after the loading reset.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.ShippingModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ShippingModel>> {
    override suspend fun emit(value: BaseResult<ShippingModel>) {

        // Runs before the when, so loading is reset even for UnAuthorized.
        viewModel.setSuspendedState {
            clearShippingLoading(this)
        }

        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                applyShippingError(value, this)
            }

            is BaseResult.Success -> viewModel.setSuspendedState {
                applyShippingData(value, this)
            }

            BaseResult.UnAuthorized -> {/*nothing here*/
            }
        }
    }

    companion object {
        fun applyShippingData(
            result: BaseResult.Success<ShippingModel>,
            state: ShippingContract.State
        ): ShippingContract.State {

            // New rows are appended to the rows already loaded
            val currentData = state.shippingList.toMutableList()
            // For example, 20 rows already held plus a page of 10 give 30. A null payload adds
            // nothing but still resets warehouseID to an empty string and totalPagesShippingList
            // to 0.
            val newRows = result.data?.rows ?: emptyList()

            currentData.addAll(newRows)

            return state.copy(
                warehouseID = result.data?.warehouseID ?: "",
                totalPagesShippingList = result.data?.total ?: 0,
                shippingDataModel = result.data,
                shippingList = currentData.toList()
            )
        }

        /**
         * Page 3 falls back to 2, while page 1 stays at 1 because of the maxOf floor.
         */
        fun applyShippingError(
            result: BaseResult.Error<*>,
            state: ShippingContract.State
        ): ShippingContract.State = state.copy(
            loading = Loading.NONE,
            errorMessage = result.message,
            page = maxOf(1, state.page - 1)
        )

        fun clearShippingLoading(
            state: ShippingContract.State
        ): ShippingContract.State = state.copy(
            loading = Loading.NONE
        )

    }
}
