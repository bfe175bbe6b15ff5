/*
 * Carries a partner's receiving count response as Gson reads it: the count rows with their total,
 * the related task rows and four PCB flags.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class ReceivingDetailCountByPartnerModel(
    @SerializedName("rows") val rows: List<ReceivingDetailCountModel>,
    @SerializedName("total") val total: Int,
    @SerializedName("Tasks") val tasks: List<ReceivingDetailRow>,
    @SerializedName("UsePcb") val usePcb: Boolean,
    @SerializedName("EnableCountWithPCB") val enableCountWithPCB: Boolean,
    @SerializedName("EnableUpdatePCB") val enableUpdatePCB: Boolean,
    @SerializedName("AllowDifferentPCB") val allowDifferentPCB: Boolean
)
