package com.zalvovel.data.common.utils

import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class DebugFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : FlowCollector<PreferencesSnapshot> {

    override suspend fun emit(value: PreferencesSnapshot) {
        // An absent debugKey yields defaultValue, so a store without the key emits the default.
        val culture = value[prefs.debugKey] ?: defaultValue
        downstream.emit(culture)
    }
}
