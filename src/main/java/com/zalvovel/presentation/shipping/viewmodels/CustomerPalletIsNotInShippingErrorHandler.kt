/*
 * Turns a Throwable from the request for customer pallets not in the shipping into
 * ShippingViewModel state by copying its message into errorMessage.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract.State

internal class CustomerPalletIsNotInShippingErrorHandler(
    private val viewModel: ShippingViewModel
) {

    suspend operator fun invoke(e: Throwable) {
        viewModel.setSuspendedState { mapExceptionState(e, this) }
    }

    companion object {
        private fun mapExceptionState(
            e: Throwable,
            state: State
        ): State {
            // A throwable with no message stores an empty string.
            return state.copy(errorMessage = e.message.orEmpty())
        }
    }


}
