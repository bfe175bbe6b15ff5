/*
 * Forwards, for each preferences snapshot, just the scanner-setup-shown flag to the downstream
 * collector.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class ScannerSetupShownCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key gives null, which falls back to defaultValue, so downstream always gets a
        // Boolean.
        downstream.emit(value.get(prefs.scannerSetupShownKey) ?: defaultValue)
    }
}
