/*
 * Maps picking list effects to navigation; NavBack, the only case, pops through the injected
 * navigator.
 */
package com.zalvovel.presentation.picking

import com.zalvovel.presentation.picking.contracts.PickingListBDContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

class PickingListBDEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<PickingListBDContract.Effect> {
    override suspend fun emit(value: PickingListBDContract.Effect) {
        when (value) {
            // This pops the top back stack entry, whereas the detail collector uses navigateUp.
            PickingListBDContract.Effect.NavBack -> navigator.popBackStack()
        }
    }
}
