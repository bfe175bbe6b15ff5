package com.zalvovel.presentation.transfer

import B1.e_2
import I3.b_2
import com.zalvovel.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

private class TransferEffectCollector(
    private val navigator: b_2,
) : FlowCollector<TransferContract.Effect> {
    /**
     * The when has one branch, so every effect received is a back navigation.
     */
    override suspend fun emit(value: TransferContract.Effect) {
        when (value) {
            // The cast throws if the navigator is not an e_2.
            TransferContract.Effect.NavBack -> (navigator as e_2).p()
        }
    }
}
