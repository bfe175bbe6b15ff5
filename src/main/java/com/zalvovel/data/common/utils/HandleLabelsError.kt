package com.zalvovel.data.common.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Fallback for a failed read of the labels: logs the error and emits the default.
internal suspend fun FlowCollector<String>.handleLabelsError(e: Throwable, defaultValue: String) {
    Log.e("Prefs", "Failed to read labelsKey", e)
    // Downstream still receives a value after the failure is logged.
    emit(defaultValue)
}
