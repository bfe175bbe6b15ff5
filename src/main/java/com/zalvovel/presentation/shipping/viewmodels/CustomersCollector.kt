/*
 * Applies each customer-list result to ShippingViewModel state. Errors set errorMessage, successes
 * replace customers, and unauthorized results are ignored. Each update goes through
 * setSuspendedState, whose lambda gets the current State as receiver and yields a copy.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.ShippingCustomerModel
import com.zalvovel.presentation.shipping.contracts.ShippingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class CustomersCollector(private val viewModel:ShippingViewModel):FlowCollector<BaseResult<ShippingCustomerModel?>>{


    override suspend fun emit(value: BaseResult<ShippingCustomerModel?>) {
        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { setErrorMessageState(value, this) }
            }
            is BaseResult.Success -> {
                viewModel.setSuspendedState {
                setCustomerRowsState(value, this)
            }
            }
            // Nothing changes, so the earlier customer list stays.
            BaseResult.UnAuthorized -> { }
        }
    }

    companion object {
        private fun setErrorMessageState(
            error: BaseResult.Error<*>,
            state: State
        ): State {
            return state.copy(errorMessage = error.message)
        }

        private fun setCustomerRowsState(
            success: BaseResult.Success<ShippingCustomerModel?>,
            state: State
        ): State {
            // Null data or null rows give an empty list, so Success(null) clears the customers.
            val customers = success.data?.rows?: listOf()
            return state.copy(customers = customers)
        }
    }


}
