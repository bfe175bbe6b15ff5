/*
 * Maps one pallet manifest of a shipping from the server's JSON. The manifest and warehouse IDs
 * are required numbers; every other field may be null.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * A pallet manifest attached to a shipping; the same shape as PalletManifest.
 */
data class ShippingPalletManifestRow(
    @SerializedName("B2BCustomer") val b2BCustomer: String?,
    @SerializedName("CustomerCode") val customerCode: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("PalletBarcode") val palletBarcode: String?,
    @SerializedName("PalletManifestID") val palletManifestID: Long,
    @SerializedName("Total") val total: Double?,
    @SerializedName("WarehouseID") val warehouseID: Long
) : Animatable {
    /**
     * Keyed by manifest ID alone, so 301 gives "301".
     */
    override fun key(): String = palletManifestID.toString()
}
