/*
 * Maps a failure thrown by the confirm-shipping flow onto state. The throwable's message, or an
 * empty string, becomes the error text, and the pending shipping and confirming flag are cleared.
 * invoke takes a collector and then a cause, the same shape as a Flow catch action.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmShippingCatchHandler(
    private val viewModel: ShippingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState {
            applyThrowableMessage(throwable, this)
        }
    }

    companion object {
        fun applyThrowableMessage(throwable: Throwable, state: ShippingContract.State) =
            state.copy(
                errorMessage = throwable.message ?: "",
                shippingToConfirm = null,
                isConfirmingShipping = false
            )
    }
}
