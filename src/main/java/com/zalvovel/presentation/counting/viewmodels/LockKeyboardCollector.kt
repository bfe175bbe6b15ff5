/*
 * Mirrors each emitted Boolean into the state's lockKeyboard field, with one state update per
 * emission.
 */
package com.zalvovel.presentation.counting.viewmodels

import com.zalvovel.presentation.counting.contracts.CountingInceptionByPartnerContract.State
import kotlinx.coroutines.flow.FlowCollector

internal class LockKeyboardCollector(
    private val viewModel: CountingInceptionByPartnerViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState {
            withSuspended(value, this)
        }
    }

    companion object {
        /**
         * Copies the state with only lockKeyboard replaced, e.g. true gives lockKeyboard = true
         * and leaves other fields unchanged.
         */
        fun withSuspended(
            suspended: Boolean,
            state: State
        ): State =
            state.copy(lockKeyboard = suspended)
    }
}
