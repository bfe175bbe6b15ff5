package com.zalvovel.presentation.picking.viewModels

import kotlinx.coroutines.flow.FlowCollector

// ── Suspended (shared flow) collector ────────────────────────────────────────

/**
 * Copies every emitted "suspended" flag into the screen state.
 */
internal class SuspendedFlagCollector(
    private val model: PickingListBDViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Every emission overwrites the flag, so the state always holds the latest value and
        // repeated values cause no other change.
        model.setSuspendedState { copy(suspended = value) }
    }
}
