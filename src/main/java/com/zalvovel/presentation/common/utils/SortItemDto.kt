/*
 * Gson-mapped sort entry keyed by index, with order kept as a raw String.
 */
package com.zalvovel.presentation.common.utils

import com.google.gson.annotations.SerializedName

data class SortItemDto(
    @SerializedName("index")
    val index: Int,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("order")
    val order: String,
)
