/*
 * Holds one row of a shipping's pallet list as Gson reads it from the server: one pallet type and
 * status for one customer, with its count. The list animates its items by the text that key()
 * returns.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * A quantity of pallets of one type and status for one customer of a shipping.
 */
data class PalletInShippingRow(
    @SerializedName("ShippingPalletID") val shippingPalletID: Long,
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("CustomerID") val customerID: String?,
    @SerializedName("CustomerCode") val customerCode: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("PalletTypeID") val palletTypeID: Long,
    @SerializedName("PalletTypeTitle") val palletTypeTitle: String?,
    @SerializedName("PalletStatusID") val palletStatusID: Long?,
    @SerializedName("PalletStatusTitle") val palletStatusTitle: String?,
    @SerializedName("PalletQuantity") val palletQuantity: Int,
) : Animatable {
    /**
     * The key is the shipping pallet ID alone. For example, ID 57 gives "57", so rows in one list
     * must differ in that ID to be told apart.
     */
    override fun key(): String = shippingPalletID.toString()
}
