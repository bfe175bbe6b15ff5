/*
 * Holds one line of a return receiving as Gson reads it from JSON, each field bound by its
 * SerializedName key; only receivingDetailID is non-null, and every other field may come back
 * null.
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One returned product line, with its status (QuiddityType).
 */
data class ReturnDetailRow(
    @SerializedName("ReceivingDetailID") val receivingDetailID: Long,
    @SerializedName("ReceivingWorkerTaskID") val receivingWorkerTaskID: Long?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductBarcodeNumber") val productBarcodeNumber: String?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("QuiddityTypeTitle") val quiddityTypeTitle: String?,
) : Animatable {
    /**
     * The key is the detail id as text, so 1057 gives "1057" and two rows with the same id share
     * one key.
     */
    override fun key(): String = receivingDetailID.toString()
}
