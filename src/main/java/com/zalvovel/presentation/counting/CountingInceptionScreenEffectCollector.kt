/*
 * Implements FlowCollector, so an instance can be handed directly to a flow's collect call; each
 * effect is handled as it is emitted, using only the navigator passed in at construction.
 */
package com.zalvovel.presentation.counting

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each effect from the counting inception screen into a navigation call.
 */
class CountingInceptionScreenEffectCollector(private val navigator: DestinationsNavigator) :
    FlowCollector<CountingInceptionContract.Effect> {
    override suspend fun emit(value: CountingInceptionContract.Effect) {
        when (value) {
            CountingInceptionContract.Effect.NavBack -> {
                // NavBack leads to navigateUp on the held navigator, leaving the screen.
                navigator.navigateUp()
            }
        }
    }
}
