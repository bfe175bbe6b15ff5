package com.zalvovel.data.common.utils

import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class ScannerFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : FlowCollector<PreferencesSnapshot> {

    override suspend fun emit(value: PreferencesSnapshot) {
        // A missing scannerKey falls back to the supplied defaultValue rather than a fixed false.
        val culture = value[prefs.scannerKey] ?: defaultValue
        downstream.emit(culture)
    }
}
