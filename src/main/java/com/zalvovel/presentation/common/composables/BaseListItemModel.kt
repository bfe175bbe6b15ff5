package com.zalvovel.presentation.common.composables

/**
 * Row data for a list item; canCopy defaults to false, and a null style is allowed.
 */
data class BaseListItemModel(
    val title: String,
    val value: String,
    val icon: Int,
    val style: K0.P_2? = null,
    val canCopy: Boolean = false
)
