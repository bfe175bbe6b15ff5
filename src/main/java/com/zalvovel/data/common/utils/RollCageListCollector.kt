/*
 * Decodes the stored roll cage entries in each preferences snapshot into a list of RollCageBarcode
 * and forwards that list downstream.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import androidx.datastore.preferences.core.Preferences

class RollCageListCollector(
    private val downstream: FlowCollector<List<RollCageBarcode>>,
    private val prefs: Prefs
) : FlowCollector<Preferences> {

    /**
     * A missing key gives an empty list. A malformed entry makes Gson throw, which escapes emit
     * and ends the upstream collection.
     */
    override suspend fun emit(value: Preferences) {
        // Each stored entry is a JSON string of one barcode.
        val list = value
            .get(prefs.rollCageListKey)
            ?.map { Gson().fromJson(it, RollCageBarcode::class.java) }
            ?.toList()
            ?: emptyList()

        downstream.emit(list)
    }
}
