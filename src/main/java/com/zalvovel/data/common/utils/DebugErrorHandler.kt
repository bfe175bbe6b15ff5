/*
 * Handles a failed read of the debug flag by logging the error under the Prefs tag and emitting
 * defaultValue to the collector instead.
 */
package com.zalvovel.data.common.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class DebugErrorHandler(
    private val defaultValue: Boolean,
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        Log.e("Prefs", "Failed to read debugKey", e)
        collector.emit(defaultValue)
    }
}
