/*
 * Pairs the shipping pallet detail rows that Gson reads with a total count from JSON.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingDetailListOfPalletModel(
    @SerializedName("rows") val rows: List<ShippingDetailListOfPalletRow>,
    @SerializedName("total") val total: Int
)
