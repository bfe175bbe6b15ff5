/*
 * Holds one pallet manifest that Gson reads from JSON keys, and offers its manifest ID as its
 * Animatable key.
 */
package com.zalvovel.data.shipping.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class PalletManifest(
    @SerializedName("B2BCustomer") val b2BCustomer: String?,
    @SerializedName("CustomerCode") val customerCode: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("PalletBarcode") val palletBarcode: String?,
    @SerializedName("PalletManifestID") val palletManifestID: Long,
    @SerializedName("Total") val total: Double?,
    @SerializedName("WarehouseID") val warehouseID: Long
): Animatable {
    /**
     * Gives the ID in decimal, so ID 42 yields "42", and two manifests with the same ID share a
     * key.
     */
    override fun key(): String {
        return palletManifestID.toString()
    }
}
