/*
 * Exposes the stored debug flag as a Boolean flow: every upstream Preferences emission passes
 * through a DebugFlowCollector, which falls back to defaultValue when the key is unset.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DebugFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: Prefs,
    private val defaultValue: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DebugFlowCollector(collector, prefs, defaultValue))
    }
}
