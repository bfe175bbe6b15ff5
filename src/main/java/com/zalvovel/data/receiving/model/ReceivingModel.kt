/*
 * A page of receivings: this page's rows and the reported total.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class ReceivingModel(
    @SerializedName("rows") val rows: List<ReceivingRow>,
    @SerializedName("total") val total: Int
)
