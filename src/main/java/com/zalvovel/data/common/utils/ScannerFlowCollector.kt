/*
 * Reads the scanner flag from each Preferences emission and forwards it downstream.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class ScannerFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key yields defaultValue, so one non-null Boolean goes out per upstream
        // emission.
        val culture = value[prefs.scannerKey] ?: defaultValue
        downstream.emit(culture)
    }
}
