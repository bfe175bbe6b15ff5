package com.zalvovel.data.common.utils

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Fallback for a failed read of the lock-keyboard flag: logs the error and emits the default.
internal suspend fun FlowCollector<Boolean>.handleLockKeyboardError(e: Throwable, defaultValue: Boolean) {
    Log.e("Prefs", "Failed to read lockKeyboardKey", e)
    // Emits after logging, so collectors still see a value despite the failure.
    emit(defaultValue)
}
