/*
 * Turns a stream of preference snapshots into a stream of cultures by wrapping the downstream
 * collector, so each snapshot is mapped before it arrives.
 */
package com.zalvovel.data.common.utils

import unnamed.CultureHolder
import unnamed.Flow
import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class CultureFlow(
    private val upstream: Flow<PreferencesSnapshot>,
    private val prefs: Prefs
) : Flow<CultureHolder> {

    override suspend fun collect(collector: FlowCollector<CultureHolder>) {
        // A fresh mapping collector is built on each collect call.
        upstream.collect(CultureFlowCollector(collector, prefs))
    }
}
