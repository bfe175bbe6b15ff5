package com.zalvovel.data.common.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Fallback for a failed read of the scanner-setup flag: logs the error and emits the default.
internal suspend fun FlowCollector<Boolean>.handleScannerSetupShownError(e: Throwable, defaultValue: Boolean) {
    Log.e("Prefs", "Failed to read scannerSetupShownKey", e)
    // Emitting the default means a read failure looks like an unset flag.
    emit(defaultValue)
}
