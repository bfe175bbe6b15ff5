/*
 * A product row from PalletProduct. Every field is nullable, including the id, and the Kotlin name
 * barcode reads the ProductBarcodeNumber key.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One product line packed on a pallet manifest.
 */
data class PalletManifestProductRow(
    @SerializedName("PalletManifestProductID")
    val palletManifestProductID: Long?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductBarcodeNumber")
    val barcode: String?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("ExpireDate")
    val expireDate: String?,
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("ReferenceNumberLPO")
    val referenceNumberLPO: String?,
    @SerializedName("ReferenceNumberPO")
    val referenceNumberPO: String?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?
) : Animatable {
    /**
     * Joins id and code with a dash, using blanks for nulls: id 15 with code P7 gives 15-P7, a
     * null id gives -P7, and rows with both values null all share the key -.
     */
    override fun key(): String = "${palletManifestProductID ?: ""}-${productCode.orEmpty()}"
}
