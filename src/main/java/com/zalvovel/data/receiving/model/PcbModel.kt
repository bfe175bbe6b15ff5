package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

/**
 * The PCB (pieces per box) of a task's product and the switches that decide which count inputs
 * are shown.
 */
data class PcbModel(
    @SerializedName("PCB") val pcb: Int?,
    @SerializedName("DefaultPCB") val defaultPcb: Int,
    @SerializedName("UsePcb") val usePcb: Boolean,
    @SerializedName("EnableUpdatePCB") val enableUpdatePCB: Boolean,
    @SerializedName("AllowDifferentPCB") val allowDifferentPCB: Boolean,
    @SerializedName("LocationBase") val locationBase: Boolean,
    @SerializedName("Expired") val expired: Boolean,
    @SerializedName("HasBatchNumber") val hasBatchNumber: Boolean,
    @SerializedName("EnableCountWithPCB") val enableCountWithPCB: Boolean
)
