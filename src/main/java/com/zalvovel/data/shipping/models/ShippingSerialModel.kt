/*
 * Gson maps a JSON object's "rows" array and "total" number into this model.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingSerialModel(
    @SerializedName("rows") val rows: List<ShippingSerialRow>,
    @SerializedName("total") val total: Int
)
