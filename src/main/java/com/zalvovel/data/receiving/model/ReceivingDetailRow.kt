package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One open worker task of a receiving line: the product, the expected quantity and what is
 * counted (countQuantity, the sum of its count entries). Callers build it positionally, so the
 * parameter order stays as it is.
 */
data class ReceivingDetailRow(
    @SerializedName("CountQuantity") val countQuantity: Double?,
    @SerializedName("PCB") val pcb: Int?,
    @SerializedName("Total") val total: Double?,
    @SerializedName("ProductCode") val productCode: String,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("Quantity") val quantity: Double,
    @SerializedName("ProductBarcodeNumber") val productBarcodeNumber: String?,
    @SerializedName("QuiddityTypeTitle") val quiddityTypeTitle: String?,
    @SerializedName("ReceivingID") val receivingID: Long,
    @SerializedName("ReceivingTypeTitle") val receivingTypeTitle: String?,
    @SerializedName("ReceivingWorkerTaskID") val receivingWorkerTaskID: Long,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("CustomerFullName") val customerFullName: String?,
    @SerializedName("WarehouseName") val warehouseName: String?,
    @SerializedName("ReceivingDate") val receivingDate: String?,
    @SerializedName("IsWeight") val isWeight: Boolean?,
    @SerializedName("BatchNumber") val batchNumber: String?,
    @SerializedName("ExpireDate") val expireDate: String?,
    @SerializedName("ReceivingDetailID") val receivingDetailID: Long,
    @SerializedName("Serializable") val serializable: Boolean = false,
    @SerializedName("IsHighlight") val isHighlight: Boolean? = null
) : Animatable, Serializable {
    /**
     * Keyed by the worker task, not receivingDetailID. Not every parameter has a default, so there
     * is no no-arg constructor and Gson skips the Kotlin defaults. A missing Serializable or
     * IsHighlight still reads as false or null, matching those defaults.
     */
    override fun key(): String = receivingWorkerTaskID.toString()
}
