package com.zalvovel.data.common.utils

import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class LabelsFlowCollector(
    private val downstream: FlowCollector<String>,
    private val prefs: Prefs,
    private val defaultValue: String
) : FlowCollector<PreferencesSnapshot> {

    override suspend fun emit(value: PreferencesSnapshot) {
        // A missing labelsKey emits the caller-supplied defaultValue string instead of failing or
        // emitting null.
        val culture = value[prefs.labelsKey] ?: defaultValue
        downstream.emit(culture)
    }
}
