/*
 * Gson-mapped worker-task row that ties a product and its barcode to a stock-taking worker task.
 * It can also carry a warehouse location.
 */
package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName

import com.zalvovel.presentation.common.composables.Animatable

import java.io.Serializable

/**
 * Total and Count are nullable Doubles, so they can hold fractional quantities or no value at all.
 * The barcode number is the only non-null String.
 */
data class StockTakingWorkerTaskRow(
    @SerializedName("ProductID")
    val productID: Long,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductBarcodeID")
    val productBarcodeID: Long,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String,
    @SerializedName("StockTakingWorkerTaskID")
    val stockTackingWorkerTaskID: Long,
    @SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @SerializedName("WarehouseLocationID")
    val warehouseLocationID: Long?,
    @SerializedName("Total")
    val total: Double?,
    @SerializedName("Count")
    val count: Double?
) : Serializable, Animatable {
    /**
     * The key is the worker-task ID as text, so ID 7 gives "7".
     */
    override fun key(): String = stockTackingWorkerTaskID.toString()
}
