/*
 * Exposes the stored lock-keyboard flag as a Flow<Boolean> by wrapping the preferences flow with
 * LockKeyboardCollector.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LockKeyboardFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new LockKeyboardCollector wraps each caller's collector, so values reach only the one
        // who called collect.
        upstream.collect(LockKeyboardCollector(collector, prefs, defaultValue))
    }
}
