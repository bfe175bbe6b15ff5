package com.zalvovel.presentation.common.composables

/**
 * A list row with a stable key, so lazy lists can animate it.
 */
interface Animatable {
    /**
     * Should stay the same for a row across reloads and differ between rows.
     */
    fun key(): String
}
