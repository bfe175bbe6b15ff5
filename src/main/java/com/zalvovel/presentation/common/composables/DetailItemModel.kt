package com.zalvovel.presentation.common.composables

import androidx.annotation.DrawableRes

/**
 * One field of a DetailItem row: its text, leading icon, width share and whether it can be copied.
 */
data class DetailItemModel(
    val title: String,
    @DrawableRes val icon: Int,
    val weight: Float = 1f,
    val hasCopy: Boolean = false
)
