/*
 * Reacts to a throwable from the pallet products flow, given the collector and the throwable, by
 * writing the throwable's message into the detail state and clearing isPalletProductsLoading in
 * the same update.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletProductsErrorHandler(private val viewModel: ShippingDetailViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        viewModel.setSuspendedState { applyError(throwable, this) }
    }

    private companion object {
        /**
         * A throwable with no message stores an empty string rather than null.
         */
        private fun applyError(throwable: Throwable, state: ShippingDetailContract.State) =
            state.copy(
                error = throwable.message ?: "",
                isPalletProductsLoading = false
            )
    }
}
