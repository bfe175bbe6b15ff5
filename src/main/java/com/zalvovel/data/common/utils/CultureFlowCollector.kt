/*
 * Maps each preference snapshot to the culture whose tag matches the stored value, then forwards
 * that culture downstream.
 */
package com.zalvovel.data.common.utils

import unnamed.CultureHolder
import unnamed.FlowCollector
import unnamed.PreferencesSnapshot

class CultureFlowCollector(
    private val downstream: FlowCollector<CultureHolder>,
    private val prefs: Prefs
) : FlowCollector<PreferencesSnapshot> {

    override suspend fun emit(value: PreferencesSnapshot) {
        val tag = value[prefs.cultureKey] ?: ""
        // A missing value becomes an empty tag, the match ignores case, and the first matching
        // entry of CultureHolder.all is used.
        val culture = CultureHolder.all.find { it.tag.equals(tag, ignoreCase = true) }
        // Unknown or missing tags fall back to English.
        downstream.emit(culture ?: CultureHolder.EN)
    }
}
