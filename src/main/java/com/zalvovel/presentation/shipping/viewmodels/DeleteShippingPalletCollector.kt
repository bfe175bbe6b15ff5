/*
 * Handles the result of deleting a pallet from the shipping identified by shippingId. Each result
 * first clears isDeletingPallet and successMessage. A confirmed deletion then asks
 * ShippingViewModel to load the pallet list again. Errors and refused deletions end up in
 * errorMessage. This collector writes no pallet rows itself, because the reload is a separate
 * call.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.shipping.contracts.ShippingContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteShippingPalletCollector(
    private val viewModel: ShippingViewModel,
    private val shippingId: Long
):FlowCollector<BaseResult<ResultMessageModel?>>{

    /**
     * Resets the state, then reloads the pallets when the deletion succeeded,
     * otherwise shows the first returned message.
     */
    override suspend fun emit(value: BaseResult<ResultMessageModel?>) {
        // This runs before the branch, so the busy flag is cleared even for UnAuthorized results.
        viewModel.setSuspendedState {
            copy(isDeletingPallet = false, successMessage = "")
        }

        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {
                    setErrorMessageState(value, this)
                }
            }
            is BaseResult.Success -> {
                // Null data or a null isSucceed counts as not succeeded and takes the else branch.
                if (value.data?.isSucceed == true) {
                    viewModel.getPalletList(shippingId)
                } else {
                    // A refused deletion is shown through errorMessage, although the helper
                    // is named for success.
                    viewModel.setSuspendedState { setSuccessMessageState(value, this) }
                }
            }
            BaseResult.UnAuthorized -> { }
        }
    }

    companion object {
        private fun setSuccessMessageState(
            success: BaseResult.Success<ResultMessageModel?>,
            state: State
        ): State {

            // Only the first message is used. Null data, a null list or an empty list give "".
            val messageString:String = success.data?.messages?.firstOrNull()?:""

            return state.copy(errorMessage = messageString)
        }

        private fun setErrorMessageState(
            error: BaseResult.Error<*>,
            state: State
        ): State {
            return state.copy(errorMessage = error.message)
        }
    }


}
