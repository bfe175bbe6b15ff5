/*
 * Holds one Gson-parsed response: a list of shipping detail rows and an integer total.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingDetailSerial(
    @SerializedName("rows")
    val rows: List<ShippingDetailSerialRow>,
    @SerializedName("total")
    val total: Int
)
