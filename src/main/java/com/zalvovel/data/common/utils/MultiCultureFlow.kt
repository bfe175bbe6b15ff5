/*
 * Exposes the multi-culture setting as a Boolean flow by routing every upstream Preferences
 * emission through a MultiCultureFlowCollector built for each collect call.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MultiCultureFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: Prefs
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MultiCultureFlowCollector(collector, prefs))
    }
}
