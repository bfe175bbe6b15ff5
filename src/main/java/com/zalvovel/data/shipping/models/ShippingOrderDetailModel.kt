/*
 * Holds a Gson-parsed list of detail rows, a total count, and an optional shipping order header
 * row.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingOrderDetailModel(
    @SerializedName("rows") val rows: List<ShippingOrderDetailRow>,
    @SerializedName("total") val total: Int,
    @SerializedName("shippingOrder") val shippingOrder: ShippingOrderRow?
)
