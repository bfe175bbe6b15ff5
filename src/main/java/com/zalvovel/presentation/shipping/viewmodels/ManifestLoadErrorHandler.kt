package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManifestLoadErrorHandler(
    private val viewModel: ShippingViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            applyManifestLoadError(e, this)
        }
    }

    companion object {
        /**
         * A null message becomes an empty string, and loading is left unchanged.
         */
        fun applyManifestLoadError(
            exception: Throwable,
            state: ShippingContract.State
        ): ShippingContract.State = state.copy(
            error = exception.message ?: "",
        )
    }
}
