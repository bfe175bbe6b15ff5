/*
 * Forwards, for each preferences snapshot, just the lock-keyboard flag to the downstream
 * collector.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LockKeyboardCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key reads as null, so defaultValue is sent instead; a stored false passes
        // through unchanged.
        downstream.emit(value.get(prefs.lockKeyboardKey) ?: defaultValue)
    }
}
