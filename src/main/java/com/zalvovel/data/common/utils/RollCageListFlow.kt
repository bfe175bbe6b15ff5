/*
 * Exposes the stored roll cage list as a flow of barcode lists, routing each preferences snapshot
 * through RollCageListCollector.
 */
package com.zalvovel.data.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class RollCageListFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: Prefs
) : Flow<List<RollCageBarcode>> {

    override suspend fun collect(collector: FlowCollector<List<RollCageBarcode>>) {
        // No default is passed because a missing key already decodes to an empty list.
        upstream.collect(RollCageListCollector(collector, prefs))
    }
}
