package com.zalvovel.presentation.transfer.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors each emitted flag straight into the state's lockKeyboard field, so the last value
 * collected wins.
 */
internal class SuspendedFlagEmitter(private val model: TransferViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState { copy(lockKeyboard = value) }
    }
}
