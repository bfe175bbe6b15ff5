/*
 * Turns each customer-list result emitted by a flow into a state update. A success replaces the
 * customer list, an error stores its message, and an unauthorized result changes nothing. Each
 * update reaches model.setSuspendedState as a transform of the current state, and no loading flag
 * is touched.
 */
package com.zalvovel.presentation.return_receiving.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.return_receiving.models.CustomerModel
import com.zalvovel.presentation.return_receiving.contracts.ReturnReceivingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerListCollector(
    model: ReturnViewModel
) : FlowCollector<BaseResult<CustomerModel>> {
    private val model: ReturnViewModel = model
    override suspend fun emit(value: BaseResult<CustomerModel>) {
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> model.setSuspendedState { withCustomerRows(value, this) }
            is BaseResult.UnAuthorized -> {
            }
        }
    }

    companion object {
        private fun withCustomerRows(
            value: BaseResult.Success<CustomerModel>,
            state: State
        ): State {
            // The list is replaced rather than appended to, and a success with null data empties
            // the list.
            return state.copy(
                customersList = value.data?.rows ?: emptyList()
            )
        }

        private fun withErrorMessage(value: BaseResult.Error<*>, state: State): State {
            return state.copy(
                errorMessage = value.message
            )
        }
    }
}
