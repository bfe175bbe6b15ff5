package com.zalvovel.data.cycle_count.models

import J2.b_2

import com.zalvovel.presentation.common.composables.Animatable

import java.io.Serializable

/**
 * Only productBarcodeNumber among strings is non-null; the server must always send it.
 */
data class StockTakingWorkerTaskRow(
    @b_2("ProductID")
    val productID: Long,
    @b_2("ProductName")
    val productName: String?,
    @b_2("ProductCode")
    val productCode: String?,
    @b_2("ProductBarcodeID")
    val productBarcodeID: Long,
    @b_2("ProductBarcodeNumber")
    val productBarcodeNumber: String,
    @b_2("StockTakingWorkerTaskID")
    val stockTackingWorkerTaskID: Long,
    @b_2("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @b_2("WarehouseLocationID")
    val warehouseLocationID: Long?,
    @b_2("Total")
    val total: Double?,
    @b_2("Count")
    val count: Double?
) : Serializable, Animatable {
    /**
     * Keyed by task ID, not product, since one product may appear under several tasks or
     * locations.
     */
    override fun key(): String = stockTackingWorkerTaskID.toString()
}
