/*
 * Maps the status reply: the rows and their count, both possibly null.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

data class ProductStatusModel(
    @SerializedName("rows")
    val rows: List<ProductStatusRow>?,
    @SerializedName("total")
    val total: Int?
)
