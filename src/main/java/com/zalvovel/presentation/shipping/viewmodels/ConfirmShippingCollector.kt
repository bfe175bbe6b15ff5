/*
 * Turns each result of a confirm-shipping request into shipping screen state through the view
 * model. Every emission first clears the pending shipping and the confirming flag, then branches
 * on the result. On reported success it shows a message, empties the list, marks item loading and
 * reloads the shipping list. An error result, or a success without isSucceed true, only sets the
 * error text. The companion functions are pure State copies that the view model applies inside
 * setSuspendedState.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.data.common.utils.BaseResult
import com.zalvovel.data.common.utils.ResultMessageModel
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmShippingCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    /**
     * Because the reset runs before the branch, the confirming flag is cleared on every result,
     * and UnAuthorized changes nothing more.
     */
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            resetState(this)
        }
        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState {

                    applyErrorMessage(value, this)

                }
            }

            is BaseResult.Success -> {
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        applyConfirmedState(value, this)
                    }
                    // Keyword, page and sort are read from the view model's state after the
                    // confirmed-state update, which set page to 1 and copied keyword and sort
                    // unchanged.
                    viewModel.getShipping(
                        keyword = viewModel.state.keyword,
                        page = viewModel.state.page,
                        sort = viewModel.state.sort
                    )
                } else
                    viewModel.setSuspendedState {
                        applySuccessMessage(value, this)
                    }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        /**
         * Shared by every branch, so a failed confirm still leaves no shipping pending.
         */
        fun resetState(state: ShippingContract.State) = state.copy(
            shippingToConfirm = null,
            isConfirmingShipping = false
        )

        // Resets the list to the first page so it is reloaded after confirming
        fun applyConfirmedState(
            value: BaseResult.Success<ResultMessageModel>,
            state: ShippingContract.State
        ) =
            state.copy(
                successMessage = value.data?.messages?.firstOrNull() ?: "Confirmed Successfully",
                shippingList = emptyList(),
                updateShippingItemLoading = Loading.LOADING,
                page = 1,
                shippingToConfirm = null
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
            // If data, messages or the first message is absent, the error text falls back to an
            // empty string.
            return state.copy(
                errorMessage = value.data?.messages?.firstOrNull()
                    ?: ""
            )
        }

    }
}
