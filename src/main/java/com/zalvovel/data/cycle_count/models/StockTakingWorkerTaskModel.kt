/*
 * Gson-mapped page of worker-task rows, with the "rows" list and "total" count.
 */
package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName

data class StockTakingWorkerTaskModel(
    @SerializedName("rows")
    val rows: List<StockTakingWorkerTaskRow>,
    @SerializedName("total")
    val total: Int
)
