package com.zalvovel.presentation.counting

import B1.e_2
import I3.b_2
import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each effect from the counting inception screen into a navigation call; the navigator is
 * cast to e_2, which must hold at runtime.
 */
class CountingInceptionScreenEffectCollector(private val navigator: b_2) :
    FlowCollector<CountingInceptionContract.Effect> {
    override suspend fun emit(value: CountingInceptionContract.Effect) {
        when (value) {
            CountingInceptionContract.Effect.NavBack -> {
                (navigator as e_2).p()
            }
        }
    }
}
