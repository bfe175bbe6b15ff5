package com.zalvovel.data.common.utils

import unnamed.Flow
import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class DebugFlow(
    private val upstream: Flow<PreferencesSnapshot>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every upstream snapshot emits one Boolean; equal consecutive values are not filtered
        // out.
        upstream.collect(DebugFlowCollector(collector, prefs, defaultValue))
    }
}
