package com.zalvovel.data.common.utils

import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class MultiCultureFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs
) : FlowCollector<PreferencesSnapshot> {

    override suspend fun emit(value: PreferencesSnapshot) {
        // Unlike the debug and scanner collectors, a missing key here always yields false.
        val culture = value[prefs.multiCultureKey] ?: false
        downstream.emit(culture)
    }
}
