package com.zalvovel.presentation.common.utils

import androidx.compose.runtime.withFrameNanos

/**
 * Runs a focus request once its field is there: a sheet's content is attached some frames later
 * than the effect that asks starts, so the request is repeated a frame at a time, 30 frames at most.
 */
suspend fun requestFocusWhenAttached(request: () -> Unit) {
    // Gives up silently after 30 frames, about half a second at 60 frames per second.
    repeat(30) {
        withFrameNanos { }
        // Any exception counts as "not attached yet" and is swallowed.
        if (runCatching(request).isSuccess) return
    }
}
