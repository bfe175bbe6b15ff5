/*
 * Same shape as SortItem, except the title is an Int.
 */
package com.zalvovel.presentation.common.utils

data class SortItemRes(
    val title: Int,
    val sort: String,
    val order: Order
)
