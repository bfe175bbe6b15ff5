package com.zalvovel.presentation.cycle_count

import B1.e_2
import I3.b_2
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract
import r4.h

class CycleDetailEffectCollector(
    private val navigator: b_2
) : h<CycleDetailContract.Effect> {
    override suspend fun emit(value: CycleDetailContract.Effect) {
        when (value) {
            // NavBack is the only effect, so each emitted value navigates back.
            CycleDetailContract.Effect.NavBack -> {
                (navigator as e_2).p()
            }
        }
    }
}
