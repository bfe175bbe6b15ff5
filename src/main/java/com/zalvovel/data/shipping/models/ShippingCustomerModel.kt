/*
 * Pairs the shipping customer rows that Gson reads with a total count from JSON.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingCustomerModel(
    @SerializedName("rows") val rows: List<ShippingCustomerRow>,
    @SerializedName("total") val total: Int
)
