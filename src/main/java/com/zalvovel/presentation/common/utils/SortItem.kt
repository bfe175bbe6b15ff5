/*
 * Pairs a display title with a sort string and an Order.
 */
package com.zalvovel.presentation.common.utils

data class SortItem(
    val title: String,
    val sort: String,
    val order: Order
)
