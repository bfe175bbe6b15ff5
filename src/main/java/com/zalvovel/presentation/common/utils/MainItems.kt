package com.zalvovel.presentation.common.utils

import androidx.annotation.DrawableRes
import com.ramcosta.composedestinations.spec.Direction

/**
 * A dashboard or drawer entry; one without a destination opens nothing.
 */
data class MainItems(
    val title: String,
    @DrawableRes val icon: Int,
    val destination: Direction? = null
)
