/*
 * Turns picking-detail effects into navigation: whoever collects the effect flow passes each
 * effect to emit, and the exhaustive when maps it to one call on the injected navigator.
 */
package com.zalvovel.presentation.picking

import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.PutawayScreenDestination
import com.zalvovel.presentation.picking.contracts.PickingDetailContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

class PickingDetailEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<PickingDetailContract.Effect> {
    override suspend fun emit(value: PickingDetailContract.Effect) {
        when (value) {
            // navigateUp moves up the navigation hierarchy rather than plainly popping the back
            // stack.
            PickingDetailContract.Effect.NavBack -> navigator.navigateUp()
            PickingDetailContract.Effect.NavToDashboard -> navigator.navigate(DashboardScreenDestination) {
                // Drop the putaway screen and everything above it from the back stack
                popUpTo(PutawayScreenDestination.route) {
                    // With inclusive set, the putaway entry itself is removed too, not just the
                    // entries above it.
                    inclusive = true
                }
            }
        }
    }
}
