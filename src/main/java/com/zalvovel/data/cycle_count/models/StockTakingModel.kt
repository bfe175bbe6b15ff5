/*
 * Gson-mapped page of stock-taking rows, with the "rows" list and "total" count.
 */
package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName

data class StockTakingModel(
    @SerializedName("rows")
    val rows: List<StockTakingRow>,
    @SerializedName("total")
    val total: Int
)
