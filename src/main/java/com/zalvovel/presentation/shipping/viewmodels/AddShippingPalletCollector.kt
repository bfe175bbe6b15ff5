/*
 * Turns each result of an add-pallet request into shipping screen state through the view model.
 * Every emission first clears isAddingPallet and then applies one outcome: an error message, an
 * added message with the dialog closed and a pallet reload, or the server's first message as an
 * error. The companion functions only copy State, and each setSuspendedState block hands them the
 * current state as this.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class AddShippingPalletCollector(
    private val viewModel: ShippingViewModel,
    private val shippingId: Long
) : FlowCollector<BaseResult<ResultMessageModel>> {
    /**
     * Because the reset runs before the branch, isAddingPallet is cleared on every result, and for
     * UnAuthorized it is the only change.
     */
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            resetState(this)
        }

        when (value) {
            is BaseResult.Error -> viewModel.setSuspendedState {
                applyErrorMessage(value, this)
            }

            is BaseResult.Success -> {
                // Null data or isSucceed false both fall to the else branch, so only an explicit
                // true counts as added.
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        applyAddedMessage(this)
                    }
                    // The reload comes after the dialog is closed and uses the shippingId this
                    // collector was built with.
                    viewModel.getPalletList(shippingId)
                } else
                    viewModel.setSuspendedState {
                        applySuccessMessage(value, this)
                    }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        fun resetState(state: ShippingContract.State): ShippingContract.State {
            return state.copy(
                isAddingPallet = false
            )
        }

        fun applyAddedMessage(state: ShippingContract.State): ShippingContract.State = state.copy(
            successMessage = "Added Successfully",
            showAddPalletDialog = false,
        )

        fun applyErrorMessage(
            value: BaseResult.Error<*>,
            state: ShippingContract.State
        ): ShippingContract.State {
            return state.copy(
                errorMessage = value.message
            )
        }


        // Used when the server answered but did not report success
        fun applySuccessMessage(
            value: BaseResult.Success<ResultMessageModel>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // The first server message becomes the error text, or an empty string when data,
            // messages or the list is missing or empty.
            return state.copy(
                errorMessage = value.data?.messages?.firstOrNull() ?: "",
            )
        }

    }
}
