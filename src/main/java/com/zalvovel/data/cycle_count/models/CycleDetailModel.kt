/*
 * One page of detail rows; rows may be null, and total counts every match.
 */
package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName

data class CycleDetailModel(
    @SerializedName("rows")
    val rows: List<CycleDetailRow>?,
    @SerializedName("total")
    val total: Int
)
