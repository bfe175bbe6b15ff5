/*
 * One detail line of a manual putaway task, read from the rows list of ManualPutawayDetailModel;
 * only PutawayDetailID is non-null.
 */
package com.zalvovel.data.manual_putaway.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One quantity put at one location; isDone once the line is confirmed.
 */
data class ManualPutawayDetailRow(
    @SerializedName("PutawayDetailID") val putawayDetailID: Long,
    @SerializedName("LocationCode") val locationCode: String?,
    @SerializedName("ProductBarcodeNumber") val productBarcodeNumber: String?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("IsDone") val isDone: Boolean?,
    @SerializedName("CreatedOn") val createdOn: String?,
) : Animatable {
    /**
     * The detail id as text is the Animatable key, and it is the same id that removeManualPutaway
     * sends.
     */
    override fun key(): String = putawayDetailID.toString()
}
