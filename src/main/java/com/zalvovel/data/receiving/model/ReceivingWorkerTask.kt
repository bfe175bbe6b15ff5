/*
 * Gson maps one receiving worker task from JSON, and Serializable lets the whole object pass
 * through Java serialization.
 */
package com.zalvovel.data.receiving.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ReceivingWorkerTask(
    @SerializedName("ReceivingWorkerTaskID")
    val receivingWorkerTaskID: Long,

    @SerializedName("ReceivingDetailID")
    val receivingDetailID: Long,

    @SerializedName("PCB")
    val pcb: Int,

    @SerializedName("CountQuantity")
    val countQuantity: Double?,

    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,

    @SerializedName("Quantity")
    val quantity: Double?

): Serializable
