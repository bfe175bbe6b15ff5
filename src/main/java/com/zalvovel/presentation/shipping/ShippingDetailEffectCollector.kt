package com.zalvovel.presentation.shipping

import I3.b_2
import B1.e_2
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns detail-screen effects into navigator calls; the navigator is passed in as b_2 but used as
 * e_2.
 */
private class ShippingDetailEffectCollector(private val navigator: b_2) : FlowCollector<ShippingDetailContract.Effect> {

    // Goes back one screen when the detail screen asks for it.
    override suspend fun emit(value: ShippingDetailContract.Effect) {
        when (value) {
            // Throws ClassCastException at runtime when the navigator passed in is not an e_2.
            ShippingDetailContract.Effect.NavBack -> (navigator as e_2).p()
        }
    }
}
