/*
 * Turns each result of the request for customer pallets not in the shipping into a
 * ShippingViewModel state update, tied to the ShippingRow this collector was built with. Errors
 * copy their message into errorMessage. Successes store the rows and set that shipping as
 * selectedShipping in the same copy. Unauthorized results change nothing.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.shipping.models.CustomerPalletIsNotInShippingModel
import com.zalvovel.data.shipping.models.ShippingRow
import com.zalvovel.presentation.shipping.contracts.ShippingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerPalletIsNotInShippingCollector(
    private val viewModel: ShippingViewModel,
    private val shipping: ShippingRow
):FlowCollector<BaseResult<CustomerPalletIsNotInShippingModel?>>{


    override suspend fun emit(value: BaseResult<CustomerPalletIsNotInShippingModel?>) {
        when (value) {
            is BaseResult.Error -> {
                // setSuspendedState's lambda gets the current State as receiver, and the helper
                // returns the copied State.
                viewModel.setSuspendedState { setErrorMessageState(value, this)  }
            }
            is BaseResult.Success -> {
                // The shipping comes from the constructor, not from the result.
                viewModel.setSuspendedState { setPalletRowsState(value, shipping, this) }
            }
            // With no update, an unauthorized result leaves the earlier rows and message in place.
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        private fun setErrorMessageState(
            error: BaseResult.Error<*>,
            state: State
        ): State {
            return state.copy(errorMessage = error.message)
        }

        private fun setPalletRowsState(
            success: BaseResult.Success<CustomerPalletIsNotInShippingModel?>,
            shipping: ShippingRow,
            state: State
        ): State {
            // Null data or null rows become an empty list, so Success(null) clears earlier rows.
            val rows = success.data?.rows?: listOf()
            return state.copy(customerPalletsIsNotInShipping = rows, selectedShipping = shipping)
        }

    }


}
