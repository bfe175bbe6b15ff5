/*
 * Forwards the stored multi-culture flag downstream for each Preferences emission.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class MultiCultureFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val prefs: Prefs
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // There is no configurable default here: an absent key emits false.
        val culture = value[prefs.multiCultureKey] ?: false
        downstream.emit(culture)
    }
}
