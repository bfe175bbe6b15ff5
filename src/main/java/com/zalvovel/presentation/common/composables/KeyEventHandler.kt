/*
 * Wraps onAny as a key handler for Modifier.onKeyEvent. When the Enter key is released, it calls
 * onAny and returns true, so the event is consumed; every other event returns false and passes on.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEventType

internal class KeyEventHandler(private val onAny: () -> Unit) : (ComposeKeyEvent) -> Boolean {
    override fun invoke(event: ComposeKeyEvent): Boolean {
        return if (event.key == Key.Enter && event.type == KeyEventType.KeyUp) {
            onAny()
            true
        } else {
            false
        }
    }
}
