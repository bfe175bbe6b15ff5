/*
 * Collects effects from the shipping screen and turns each one into a navigation call. NavBack
 * moves up the back stack, and NavToShippingDetail opens the shipping detail destination with the
 * shipping carried by that effect.
 */
package com.zalvovel.presentation.shipping

import com.zalvovel.presentation.destinations.ShippingDetailScreenDestination
import com.zalvovel.presentation.shipping.contracts.ShippingContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

class ShippingNavigationCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<ShippingContract.Effect> {
    override suspend fun emit(value: ShippingContract.Effect) {
        when (val effect = value) {
            ShippingContract.Effect.NavBack -> navigator.navigateUp()
            is ShippingContract.Effect.NavToShippingDetail -> navigator.navigate(
                ShippingDetailScreenDestination(shipping = effect.shipping)
            )
        }
    }

}
