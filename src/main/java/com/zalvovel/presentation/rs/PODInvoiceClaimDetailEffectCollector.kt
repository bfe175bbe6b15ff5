/*
 * Receives the one-off effects of the claim detail screen and turns them into navigation through
 * the injected navigator. Each effect is handled as it is emitted, with no state kept between
 * effects.
 */
package com.zalvovel.presentation.rs

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract
import kotlinx.coroutines.flow.FlowCollector

/** Handles the one-off effects of the claim detail screen. */
internal class PODInvoiceClaimDetailEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<PODInvoiceClaimDetailContract.Effect> {

    override suspend fun emit(value: PODInvoiceClaimDetailContract.Effect) {
        when (value) {
            // Pops the current destination off the back stack.
            PODInvoiceClaimDetailContract.Effect.NavBack -> navigator.navigateUp()
        }
    }
}
