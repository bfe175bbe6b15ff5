/*
 * Reads the debug flag from each Preferences emission and forwards it, one Boolean per upstream
 * emission.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DebugFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key yields defaultValue, so downstream never sees null.
        val culture = value[prefs.debugKey] ?: defaultValue
        downstream.emit(culture)
    }
}
