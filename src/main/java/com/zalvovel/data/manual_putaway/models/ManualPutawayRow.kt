/*
 * A row of the manual putaway task list, also used as the Task of ManualPutawayDetailModel; it is
 * Serializable, so a whole row can be passed as an argument. Only putawayID, total and quantity
 * are non-null. Under Gson, a missing Total or Quantity reads as 0.0 rather than null.
 */
package com.zalvovel.data.manual_putaway.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One product of a receipt to put away: total is the quantity received, quantity what has been
 * put away so far.
 */
data class ManualPutawayRow(
    @SerializedName("PutawayID") val putawayID: Long,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductBarcodeNumber") val productBarcodeNumber: String?,
    @SerializedName("BatchNumber") val batchNumber: String?,
    @SerializedName("PCB") val pcb: Double?,
    @SerializedName("Pack") val pack: Int?,
    @SerializedName("ExpireDate") val expireDate: String?,
    @SerializedName("Total") val total: Double,
    @SerializedName("Quantity") val quantity: Double,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("ReceivingTypeTitle") val receivingTypeTitle: String?,
    @SerializedName("IsWeight") val isWeight: Boolean?,
    @SerializedName("CreatedBy") val createdBy: String?,
) : Serializable, Animatable {
    /**
     * Keyed by the task id, which is the PutawayID sent by the details, scan and finish calls.
     */
    override fun key(): String = putawayID.toString()
}
