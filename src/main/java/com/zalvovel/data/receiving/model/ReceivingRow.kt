package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One receiving (purchase order) with open count tasks; total is the expected quantity and count
 * what has been counted so far.
 */
data class ReceivingRow(
    @SerializedName("ReceivingID") val receivingID: Long,
    @SerializedName("PurchaseOrderID") val purchaseOrderID: Long,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("ReceivingTypeTitle") val receivingTypeTitle: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("CustomerFullName") val customerFullName: String?,
    @SerializedName("WarehouseName") val warehouseName: String?,
    @SerializedName("ReceivingDate") val receivingDate: String?,
    @SerializedName("Total") val total: Double,
    @SerializedName("Count") val count: Double?
) : Animatable, Serializable {
    /**
     * Keyed by receivingID. Total is non-null, but Gson does not enforce that, so a reply without
     * Total reads as 0.0.
     */
    override fun key(): String = receivingID.toString()
}
