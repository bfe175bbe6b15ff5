package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName

/**
 * One page of open cycle count worker tasks; total counts all matches, not just this page.
 */
data class CycleModel(
    @SerializedName("rows")
    val rows: List<CycleRow>?,
    @SerializedName("total")
    val total: Int
)
