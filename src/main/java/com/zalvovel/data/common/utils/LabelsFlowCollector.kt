/*
 * Reads the labels string from each Preferences emission and forwards it downstream, one value per
 * emission.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LabelsFlowCollector(
    private val downstream: FlowCollector<String>,
    private val prefs: Prefs,
    private val defaultValue: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, defaultValue is emitted instead, so downstream never receives
        // null.
        val culture = value[prefs.labelsKey] ?: defaultValue
        downstream.emit(culture)
    }
}
