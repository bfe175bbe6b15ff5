/*
 * Maps the location lookup reply: the rows and their count, both possibly null.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

data class WarehouseLocationModel(
    @SerializedName("rows")
    val rows: List<WarehouseLocationRow>?,
    @SerializedName("total")
    val total: Int?
)
