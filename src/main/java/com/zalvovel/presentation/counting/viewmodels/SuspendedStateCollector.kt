package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each emitted Boolean into the screen state's lockKeyboard flag; other fields are carried
 * over unchanged from the current state.
 */
class SuspendedStateCollector(private val viewModel: CountingInceptionViewModel) : FlowCollector<Boolean> {

    companion object {
        fun suspendedStateOf(suspended: Boolean, state: CountingInceptionContract.State) =
            state.copy(
                lockKeyboard = suspended,
            )
    }

    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState { suspendedStateOf(value, this) }
    }
}
