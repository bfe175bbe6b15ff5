package com.zalvovel.data.transfer.models

import unnamed.KeyedItem
import unnamed.et4

/**
 * One inventory row, with each field bound to the exact response key named in et4, so renaming a
 * property is safe but changing a key string breaks binding. Every field is nullable, so callers
 * must handle absent values.
 */
data class OnHandProductDetailRow(
    @field:et4("BatchNumber")
    val batchNumber: String?,
    @field:et4("CheckQuantity")
    val checkQuantity: Double?,
    @field:et4("CheckingID")
    val checkingID: Long?,
    @field:et4("DockNumber")
    val dockNumber: String?,
    @field:et4("DoneOn")
    val doneOn: String?,
    @field:et4("ExpireDate")
    val expireDate: String?,
    @field:et4("IsCompleted")
    val isCompleted: String?,
    @field:et4("IsDone")
    val isDone: Boolean?,
    @field:et4("IsHighlight")
    val isHighlight: Boolean?,
    @field:et4("IsWeight")
    val isWeight: Boolean?,
    @field:et4("PalletNumber")
    val palletNumber: String?,
    @field:et4("PartnerCode")
    val partnerCode: String?,
    @field:et4("PartnerName")
    val partnerName: String?,
    @field:et4("PickingID")
    val pickingID: Int?,
    @field:et4("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @field:et4("ProductCode")
    val productCode: String?,
    @field:et4("ProductID")
    val productID: Int?,
    @field:et4("ProductInventoryID")
    val productInventoryID: Int?,
    @field:et4("ProductName")
    val productName: String?,
    @field:et4("Quantity")
    val quantity: Double?,
    @field:et4("QuiddityTypeID")
    val quiddityTypeID: Int?,
    @field:et4("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @field:et4("ReferenceNumberLPO")
    val referenceNumberLPO: String?,
    @field:et4("ReferenceNumberPO")
    val referenceNumberPO: String?,
    @field:et4("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @field:et4("WarehouseName")
    val warehouseName: String?,
) : KeyedItem {
    // Keyed by productInventoryID; every row lacking it shares the same empty key, so such rows
    // cannot be told apart by key.
    override fun key(): String {
        return productInventoryID?.toString() ?: ""
    }
}
