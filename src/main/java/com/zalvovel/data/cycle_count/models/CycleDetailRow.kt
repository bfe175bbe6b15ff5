/*
 * Gson maps each server field to a nullable property except the detail ID, and the row uses that
 * ID as its Animatable key.
 */
package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One product line of a cycle count task: the expected quantity and what the worker counted
 * (null until counted).
 */
data class CycleDetailRow(
    @SerializedName("CycleCountWorkerTaskDetailID")
    val cycleCountWorkerTaskDetailID: Long,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductTitle")
    val productTitle: String?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @SerializedName("ExpireDate")
    val expireDate: String?,
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("CountQuantity")
    val countQuantity: Double?
) : Animatable {
    /**
     * Uses the detail ID, the one non-null field, so every row has a key even when the rest of its
     * data is missing.
     */
    override fun key(): String = cycleCountWorkerTaskDetailID.toString()
}
