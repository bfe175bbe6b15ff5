/*
 * Turns each PickingConsigneeDetailContract effect collected from a flow into a call on the
 * injected navigator, with one branch per effect.
 */
package com.zalvovel.presentation.picking

import B1.e_2
import I3.b_2
import M1.p_2
import com.zalvovel.presentation.destinations.DashboardScreenDestination
import com.zalvovel.presentation.destinations.PutawayScreenDestination
import com.zalvovel.presentation.picking.contracts.PickingConsigneeDetailContract
import f4.navigate
import r4.FlowCollector

private class PickingConsigneeEffectCollector(
    private val navigator: b_2
) : FlowCollector<PickingConsigneeDetailContract.Effect> {
    override suspend fun emit(value: PickingConsigneeDetailContract.Effect) {
        when (value) {
            // Both casts, to e_2 and then its e to p_2, throw if they do not hold.
            PickingConsigneeDetailContract.Effect.NavBack -> ((navigator as e_2).e as p_2).l()
            PickingConsigneeDetailContract.Effect.NavToDashboard -> {
                navigator.navigate(DashboardScreenDestination){
                    // Removes the putaway route and everything above it from the back stack before
                    // showing the dashboard.
                    popUpTo(PutawayScreenDestination.route){
                        inclusive = true
                    }
                }
            }
        }
    }
}
