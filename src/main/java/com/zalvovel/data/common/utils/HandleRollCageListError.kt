package com.zalvovel.data.common.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Fallback for a failed read of the roll cage list: logs the error and emits an empty list.
internal suspend fun FlowCollector<List<RollCageBarcode>>.handleRollCageListError(e: Throwable) {
    Log.e("Prefs", "Failed to read rollCageList", e)
    // This empty list matches the missing-key result, so both look the same.
    emit(emptyList())
}
