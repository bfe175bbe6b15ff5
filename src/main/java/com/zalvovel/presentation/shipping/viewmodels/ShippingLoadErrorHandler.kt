/*
 * Applies a Throwable from the shipping load flow to ShippingViewModel state in one update,
 * clearing loading and moving the page back.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingLoadErrorHandler(
    private val viewModel: ShippingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            applyShippingLoadError(e, this)
        }
    }

    companion object {
        /**
         * toString() turns a null message into the text "null". The page drops by one but never
         * below 1, so page 1 stays at 1.
         */
        fun applyShippingLoadError(
            exception: Throwable,
            state: ShippingContract.State
        ): ShippingContract.State = state.copy(
            errorMessage = exception.message.toString(),
            loading = Loading.NONE,
            page = maxOf(1, state.page - 1),
        )
    }
}
