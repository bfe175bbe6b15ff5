/*
 * Holds one page of pallets in a shipping; unlike ReturnModel, both fields are declared non-null.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class PalletInShippingModel(
    @SerializedName("rows") val rows: List<PalletInShippingRow>,
    @SerializedName("total") val total: Int
)
