package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StoredPreferences

class LabelsFlow(
    private val upstream: Flow<StoredPreferences>,
    private val prefs: Prefs,
    private val defaultValue: String
) : Flow<String> {

    /**
     * Each collect starts its own upstream collection, mapping every snapshot through
     * LabelsCollector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LabelsCollector(collector, prefs, defaultValue))
    }
}
