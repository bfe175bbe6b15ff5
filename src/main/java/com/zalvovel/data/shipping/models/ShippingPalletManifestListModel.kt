/*
 * Pairs a Gson-parsed list of ShippingPalletManifestRow entries with the response's total count.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class ShippingPalletManifestListModel(
    @SerializedName("rows") val rows: List<ShippingPalletManifestRow>,
    @SerializedName("total") val total: Int
)
