/*
 * Holds the header of one return receiving as read from JSON, with ReceivingDate kept as the raw
 * string the server sends. Because it is Serializable, a whole row can be put into a Bundle or
 * Intent as a single value.
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One return receiving (a header); totalValue counts its lines, sumQuantity adds their quantities.
 */
data class ReturnRow(
    @SerializedName("ReceivingID") val receivingID: Long,
    @SerializedName("ReceivingNumber") val receivingNumber: String?,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("PartnerName") val partnerName: String?,
    @SerializedName("PartnerCode") val partnerCode: String?,
    @SerializedName("OwnerName") val ownerName: String?,
    @SerializedName("ReceivingDate") val date: String?,
    @SerializedName("IsFinalized") val isFinalized: Boolean?,
    @SerializedName("TotalValue") val totalValue: Double?,
    @SerializedName("SumQuantity") val sumQuantity: Double?,
) : Serializable, Animatable {
    /**
     * Keyed by receivingID as text, so rows are told apart by header id alone.
     */
    override fun key(): String = receivingID.toString()
}
