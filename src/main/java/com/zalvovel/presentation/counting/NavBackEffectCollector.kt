/*
 * A FlowCollector that maps each NavBack effect from CountingInceptionByPartnerContract to
 * navigator.navigateUp(). Pass an instance to a Flow's collect, which calls emit for each effect
 * in arrival order.
 */
package com.zalvovel.presentation.counting

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract
import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract.Effect

private class NavBackEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<CountingInceptionByPartnerContract.Effect> {
    override suspend fun emit(value: Effect) {
        when (value) {
            Effect.NavBack -> {
                // NavBack only navigates up; nothing else is emitted from here.
                navigator.navigateUp()
            }
        }
    }
}
