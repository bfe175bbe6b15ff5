package com.zalvovel.presentation.shipping.viewmodels

import com.zalvovel.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class PalletTypesErrorHandler(private val viewModel: ShippingViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * Only the throwable is used; a missing message becomes an empty error string.
     */
    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        viewModel.setSuspendedState { applyError(p2, this) }
    }

    private companion object {
        private fun applyError(
            it: Throwable,
            state: ShippingContract.State
        ) = state.copy(errorMessage = it.message ?: "")
    }
}
