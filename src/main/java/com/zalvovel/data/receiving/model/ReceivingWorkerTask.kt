package com.zalvovel.data.receiving.model

import java.io.Serializable
import unnamed.JsonName

/**
 * Serializable so it can be passed whole between components; countQuantity and quantity stay null
 * when absent.
 */
data class ReceivingWorkerTask(
    @JsonName("ReceivingWorkerTaskID")
    val receivingWorkerTaskID: Long,

    @JsonName("ReceivingDetailID")
    val receivingDetailID: Long,

    @JsonName("PCB")
    val pcb: Int,

    @JsonName("CountQuantity")
    val countQuantity: Double?,

    @JsonName("ReferenceNumber")
    val referenceNumber: String?,

    @JsonName("Quantity")
    val quantity: Double?

): Serializable
