package com.zalvovel.data.manual_putaway.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One receipt awaiting putaway: total is what the receipt holds, count what has been put away so
 * far (shown as "Total:" and "Scan:").
 */
data class PutawayListGroupedRow(
    @SerializedName("ReceiptID") val receiptID: Long,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("ReceivingTypeTitle") val receivingTypeTitle: String?,
    @SerializedName("SupplierFullName") val supplierFullName: String?,
    @SerializedName("Total") val total: Double?,
    @SerializedName("Count") val count: Double?,
) : Serializable, Animatable {
    /**
     * Keyed on ReceiptID. Total and Count stay nullable, so a figure the server leaves out reads
     * as null, not 0.
     */
    override fun key(): String = receiptID.toString()
}
