/*
 * Carries a get-items response as Gson reads it: count rows with their total, one task row and a
 * PcbModel.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class ReceivingDetailGetItemsModel(
    @SerializedName("rows") val rows: List<ReceivingDetailCountModel>,
    @SerializedName("total") val total: Int,
    @SerializedName("Task") val receivingDetailRow: ReceivingDetailRow,
    @SerializedName("PCB") val pcb: PcbModel
)
