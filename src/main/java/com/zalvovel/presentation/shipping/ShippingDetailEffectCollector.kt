package com.zalvovel.presentation.shipping

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns detail-screen effects into navigator calls.
 */
internal class ShippingDetailEffectCollector(private val navigator: DestinationsNavigator) : FlowCollector<ShippingDetailContract.Effect> {

    // Goes back one screen when the detail screen asks for it.
    override suspend fun emit(value: ShippingDetailContract.Effect) {
        when (value) {
            ShippingDetailContract.Effect.NavBack -> navigator.navigateUp()
        }
    }
}
