/*
 * Copies each emitted Boolean into the state's suspended field, so the latest value always wins.
 */
package com.zalvovel.presentation.manual_putaway.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendedFlagCollector(private val model: ManualPutawayDetailViewModel):
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState { copy(suspended = value) }
    }
}
