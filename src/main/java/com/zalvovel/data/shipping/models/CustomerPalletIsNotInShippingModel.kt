package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

/**
 * Pallets of the shipping's customers that are not attached to it yet.
 */
data class CustomerPalletIsNotInShippingModel(
    @SerializedName("rows") val rows: List<CustomerPalletIsNotInShippingRow>?,
)

/**
 * Every field is nullable, because Gson leaves a missing or null JSON field as null.
 */
data class CustomerPalletIsNotInShippingRow(
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("CustomerCode") val customerCode: String?,
    @SerializedName("PalletBarcode") val palletBarcode: String?,
)
