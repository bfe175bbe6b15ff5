/*
 * Pairs a Gson-parsed list of shipping order rows with the response's total count.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingOrderModel(
    @SerializedName("rows") val rows: List<ShippingOrderRow>,
    @SerializedName("total") val total: Int
)
