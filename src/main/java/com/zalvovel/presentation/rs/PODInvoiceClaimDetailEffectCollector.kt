package com.zalvovel.presentation.rs

import com.zalvovel.presentation.rs.contracts.PODInvoiceClaimDetailContract
import kotlinx.coroutines.flow.FlowCollector

/** Handles the one-off effects of the claim detail screen. */
internal class PODInvoiceClaimDetailEffectCollector(
    private val navigator: I3.b_2,
) : FlowCollector<PODInvoiceClaimDetailContract.Effect> {

    override suspend fun emit(value: PODInvoiceClaimDetailContract.Effect) {
        when (value) {
            // The navigator is cast for each NavBack, so an instance of another type throws
            // ClassCastException here.
            PODInvoiceClaimDetailContract.Effect.NavBack -> (navigator as B1.e_2).p()
        }
    }
}
