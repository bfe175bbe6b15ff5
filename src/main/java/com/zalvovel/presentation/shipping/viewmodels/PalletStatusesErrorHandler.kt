/*
 * Reacts to a throwable from a pallet statuses flow, given the collector and the throwable, by
 * copying its message into errorMessage of ShippingContract.State through setSuspendedState.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletStatusesErrorHandler(private val viewModel: ShippingViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { applyError(throwable, this) }
    }

    private companion object {
        /**
         * A throwable with no message stores an empty string.
         */
        private fun applyError(
            throwable: Throwable,
            state: ShippingContract.State
        ) = state.copy(errorMessage = throwable.message ?: "")
    }
}
