/*
 * Exposes the scanner-setup-shown flag as a Flow<Boolean> by wrapping the preferences flow with
 * ScannerSetupShownCollector.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class ScannerSetupShownFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is cached: every collect subscribes to upstream again and maps each snapshot it
        // emits.
        upstream.collect(ScannerSetupShownCollector(collector, prefs, defaultValue))
    }
}
