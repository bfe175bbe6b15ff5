package com.zalvovel.data.receiving.model

import unnamed.JsonName
import unnamed.KeyedItem
import java.io.Serializable

/**
 * Implements Serializable, so every field type, including ReceivingWorkerTask, must be
 * serializable too, or writing the row fails at runtime.
 */
data class ReceivingDetailByPartnerRow(
    @field:JsonName("ProductCode") val productCode: String?,
    @field:JsonName("ProductName") val productName: String?,
    @field:JsonName("ProductID") val productID: Long,
    @field:JsonName("SumQuantity") val sumQuantity: Double?,
    @field:JsonName("IsWeight") val isWeight: Boolean?,
    @field:JsonName("IsHighlight") val isHighlight: Boolean?,
    @field:JsonName("ProductBarcodeNumbers") val productBarcodeNumbers: List<String>?,
    @field:JsonName("ReceivingWorkerTasks") val receivingWorkerTasks: List<ReceivingWorkerTask>
) : KeyedItem, Serializable {
    /**
     * The key is productID alone, so two rows with the same product ID count as the same item even
     * if their other fields differ.
     */
    override fun key(): String {
        return productID.toString()
    }
}
