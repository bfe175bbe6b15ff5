/*
 * Gson fills each field from the matching capitalised JSON key to describe one counted batch line
 * of a receiving task, and the row takes part in animated lists through the Animatable key below.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

data class CountByBatchRow(
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("CountQuantity")
    val countQuantity: Double?,
    @SerializedName("ExpDate")
    val expDate: String?,
    @SerializedName("IsDone")
    val isDone: Boolean?,
    @SerializedName("PCB")
    val pCB: String?,
    @SerializedName("Pack")
    val pack: Int?,
    @SerializedName("Piece")
    val piece: Int?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("PurchaseOrderID")
    val purchaseOrderID: Long,
    @SerializedName("ReceivingDetailID")
    val receivingDetailID: Long,
    @SerializedName("ReceivingWorkerTaskCountID")
    val receivingWorkerTaskCountID: Long,
    @SerializedName("ReceivingWorkerTaskID")
    val receivingWorkerTaskID: Long
):Animatable {
    /**
     * The key is the receivingWorkerTaskCountID written as a decimal string (for example 42 gives
     * "42"), so rows with the same count ID share a key.
     */
    override fun key(): String {
        return receivingWorkerTaskCountID.toString()
    }

}
