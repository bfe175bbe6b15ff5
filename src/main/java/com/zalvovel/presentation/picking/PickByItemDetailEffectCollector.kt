/*
 * Sends each PickByItemDetailContract effect collected from a flow to the navigator, and NavBack
 * is the only case.
 */
package com.zalvovel.presentation.picking

import B1.e_2
import I3.b_2
import com.zalvovel.presentation.picking.contracts.PickByItemDetailContract
import r4.FlowCollector

private class PickByItemDetailEffectCollector(
    private val navigator: b_2
) : FlowCollector<PickByItemDetailContract.Effect> {
    override suspend fun emit(value: PickByItemDetailContract.Effect) {
        when (value) {
            // The cast throws ClassCastException if the navigator is not an e_2.
            PickByItemDetailContract.Effect.NavBack -> {
                (navigator as e_2).p()
            }
        }
    }
}
