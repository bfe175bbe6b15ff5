/*
 * Maps transfer screen effects to navigation calls. Each effect triggers exactly one navigator
 * call, and NavToOnHand passes its own row to the destination.
 */
package com.zalvovel.presentation.transfer

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.zalvovel.presentation.destinations.OnHandProductScreenDestination
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<TransferContract.Effect> {
    /**
     * Back, or the on-hand screen of the chosen row.
     */
    override suspend fun emit(value: TransferContract.Effect) {
        when (value) {
            // This goes one level up the stack, not to a fixed screen.
            TransferContract.Effect.NavBack -> navigator.navigateUp()
            is TransferContract.Effect.NavToOnHand -> navigator.navigate(OnHandProductScreenDestination(value.row))
        }
    }
}
