/*
 * Gson target for a JSON object holding grouped loading-list rows and an integer total.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName

data class LoadingListGroupedModel(
    @SerializedName("rows")
    val rows: List<LoadingListGroupedRow>,
    @SerializedName("total")
    val total: Int
)
