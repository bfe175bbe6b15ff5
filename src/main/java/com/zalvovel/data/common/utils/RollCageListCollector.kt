package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonMapper
import unnamed.RollCageBarcode
import unnamed.StoredPreferences

class RollCageListCollector(
    private val downstream: FlowCollector<List<RollCageBarcode>>,
    private val prefs: Prefs
) : FlowCollector<StoredPreferences> {

    /**
     * Every snapshot yields one emission, and entries keep the iteration order of the stored
     * collection.
     */
    override suspend fun emit(value: StoredPreferences) {
        // Each stored entry is a JSON string of one barcode.
        val list = value
            .get(prefs.rollCageListKey)
            ?.map { JsonMapper().fromJson(RollCageBarcode::class.java, it) }
            ?.toList()
            ?: emptyList()

        // When the key is absent, this is an empty list, never null.
        downstream.emit(list)
    }
}
