/*
 * Turns a Throwable raised while loading the manifest into ShippingDetailViewModel error state
 * with a single state update built by the companion reducer.
 */
package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ManifestLoadErrorHandler(
    private val viewModel: ShippingDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            applyManifestLoadError(e, this)
        }
    }

    companion object {
        /**
         * A null exception message becomes an empty string, so the error set here is never null.
         */
        fun applyManifestLoadError(
            exception: Throwable,
            state: ShippingDetailContract.State
        ): ShippingDetailContract.State = state.copy(
            error = exception.message ?: "",
        )
    }
}
