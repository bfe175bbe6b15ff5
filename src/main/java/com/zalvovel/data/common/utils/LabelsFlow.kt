package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LabelsFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: Prefs,
    private val defaultValue: String
) : Flow<String> {

    /**
     * Each collect starts its own upstream collection, mapping every snapshot through
     * LabelsFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LabelsFlowCollector(collector, prefs, defaultValue))
    }
}
