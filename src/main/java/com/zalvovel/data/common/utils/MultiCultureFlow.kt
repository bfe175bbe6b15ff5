package com.zalvovel.data.common.utils

import unnamed.Flow
import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class MultiCultureFlow(
    private val upstream: Flow<PreferencesSnapshot>,
    private val prefs: Prefs
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One Boolean per upstream snapshot; repeated equal values are passed on unchanged.
        upstream.collect(MultiCultureFlowCollector(collector, prefs))
    }
}
