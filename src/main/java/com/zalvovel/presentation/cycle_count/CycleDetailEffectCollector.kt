package com.zalvovel.presentation.cycle_count

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each cycle detail effect onto navigation; NavBack pops one screen through the given
 * navigator.
 */
class CycleDetailEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<CycleDetailContract.Effect> {
    override suspend fun emit(value: CycleDetailContract.Effect) {
        when (value) {
            CycleDetailContract.Effect.NavBack -> {
                navigator.navigateUp()
            }
        }
    }
}
