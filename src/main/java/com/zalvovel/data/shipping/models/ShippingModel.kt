/*
 * Holds one Gson-parsed shipping list: its rows, an integer total and a nullable warehouse ID kept
 * as text.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingModel(
    @SerializedName("rows")
    val rows: List<ShippingRow>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("WarehouseID")
    val warehouseID: String?
)
