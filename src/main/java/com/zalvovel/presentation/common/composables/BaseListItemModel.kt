/*
 * Holds one list row's title, value, icon id, optional text style and copy flag.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.ui.text.TextStyle

data class BaseListItemModel(
    val title: String,
    val value: String,
    val icon: Int,
    val style: TextStyle? = null,
    val canCopy: Boolean = false
)
