/*
 * Suspends for two seconds, then calls onFinishedTyping unless cancelled first.
 */
package com.zalvovel.presentation.common.composables

import kotlinx.coroutines.delay

internal suspend fun TypingFinishedEffect(onFinishedTyping: () -> Unit) {
    delay(2000)
    onFinishedTyping()
}
