package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName

/**
 * The products on one pallet manifest.
 */
data class PalletManifestProductModel(
    @SerializedName("rows") val rows: List<PalletManifestProductRow>?,
    @SerializedName("total") val total: Int
)

data class PalletManifestProductRow(
    @SerializedName("IsWeight") val isWeight: Boolean?,
    @SerializedName("Barcode") val barcode: String?,
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("ExpireDate") val expireDate: String?,
    @SerializedName("BatchNumber") val batchNumber: String?,
    @SerializedName("ReferenceNumberLPO") val referenceNumberLPO: String?,
    @SerializedName("ReferenceNumberPO") val referenceNumberPO: String?,
)
