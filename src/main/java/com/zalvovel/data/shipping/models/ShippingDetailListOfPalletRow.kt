/*
 * Carries one product line of a pallet inside a shipping as Gson reads it. Only the detail ID is
 * non-null; every other field may be absent from the reply.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One product on a pallet of a shipping.
 */
data class ShippingDetailListOfPalletRow(
    @SerializedName("IsWeight") val isWeight: Boolean?,
    @SerializedName("Barcode") val barcode: String?,
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("ExpireDate") val expireDate: String?,
    @SerializedName("BatchNumber") val batchNumber: String?,
    @SerializedName("ReferenceNumberLPO") val referenceNumberLPO: String?,
    @SerializedName("ReferenceNumberPO") val referenceNumberPO: String?,
    @SerializedName("PalletManifestDetailID") val palletManifestDetailID: Long,
) : Animatable {
    /**
     * Joins the detail ID, barcode and batch with no separator. For example, 12, "8690" and "B7"
     * give "128690B7". A null barcode or batch is written into the key as the text "null".
     */
    override fun key(): String = "$palletManifestDetailID$barcode$batchNumber"
}
