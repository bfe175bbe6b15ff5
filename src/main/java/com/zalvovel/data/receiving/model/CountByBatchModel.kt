/*
 * Gson reads a JSON object with a rows array and total into this.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class CountByBatchModel(
    @SerializedName("rows")
    val rows: List<CountByBatchRow>,
    @SerializedName("total")
    val total: Int
)
