/*
 * Holds one Gson-parsed response of serial item rows with the total read from JSON, not from the
 * list size.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingDetailSerialItemModel(
    @SerializedName("rows")
    val rows: List<ShippingDetailSerialItemRow>,
    @SerializedName("total")
    val total: Int
)
