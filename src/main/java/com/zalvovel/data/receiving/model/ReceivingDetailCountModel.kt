/*
 * A count entry listed under a task; its count ID is what updateCountQuantity and
 * receivingWorkerTaskCountDelete target.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One count entry of a worker task.
 */
data class ReceivingDetailCountModel(
    @SerializedName("ReceivingWorkerTaskCountID") val receivingWorkerTaskCountID: Long,
    @SerializedName("CountQuantity") val countQuantity: Double,
    @SerializedName("PCB") val PCB: Double?,
    @SerializedName("Pack") val pack: Int?,
    @SerializedName("ExpireDate") val expireDate: String?,
    @SerializedName("BatchNumber") val batchNumber: String?
) : Animatable {
    /**
     * Keyed by the count ID, so entries stay distinct even when their quantities are equal.
     */
    override fun key(): String = receivingWorkerTaskCountID.toString()
}
