/*
 * Gson reads a JSON object holding failure reason rows and their total.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class FailureReasonModel(
    @SerializedName("rows")
    val rows: List<FailureReasonRow>,
    @SerializedName("total")
    val total: Int
)
