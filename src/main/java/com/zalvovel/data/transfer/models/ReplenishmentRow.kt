package com.zalvovel.data.transfer.models

import unnamed.JsonField
import unnamed.KeyedItem

/**
 * One inventory line of a replenishment result, keyed by the JSON names shown, which start with a
 * capital letter unlike the Kotlin properties. Only the ID, barcode number, product code and
 * product name are non-nullable, so other fields may be missing.
 */
data class ReplenishmentRow(
    @field:JsonField("AvailableInventory")
    val availableInventory: Double?,
    @field:JsonField("BatchNumber")
    val batchNumber: String?,
    @field:JsonField("ExpireDate")
    val expireDate: String?,
    @field:JsonField("IsHighlight")
    val isHighlight: Boolean?,
    @field:JsonField("IsWeight")
    val isWeight: Boolean?,
    @field:JsonField("LocationInventoryID")
    val locationInventoryID: Long,
    @field:JsonField("OwnerInfoFullName")
    val ownerInfoFullName: String?,
    @field:JsonField("OwnerInfoID")
    val ownerInfoID: Long?,
    @field:JsonField("ProductBarcodeID")
    val productBarcodeID: Long?,
    @field:JsonField("ProductBarcodeNumber")
    val productBarcodeNumber: String,
    @field:JsonField("ProductCode")
    val productCode: String,
    @field:JsonField("ProductID")
    val productID: Long?,
    @field:JsonField("ProductName")
    val productName: String,
    @field:JsonField("QuiddityTypeID")
    val quiddityTypeID: Long?,
    @field:JsonField("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @field:JsonField("RealInventory")
    val realInventory: Double?,
    @field:JsonField("SuggestedTransferQuantity")
    val suggestedTransferQuantity: Double?,
    @field:JsonField("WarehouseID")
    val warehouseID: Long?,
    @field:JsonField("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @field:JsonField("WarehouseLocationID")
    val warehouseLocationID: Long?,
    @field:JsonField("IsDuplicateLocation")
    val isDuplicateLocation: Boolean?,
    @field:JsonField("Aisle")
    val aisle: String?,
    @field:JsonField("MultiBarcode")
    val multiBarcode: Boolean?,
) : KeyedItem {
    // The list key is the location inventory ID as text, so two rows sharing that ID collide even
    // if batch, owner or location differ.
    override fun key() = locationInventoryID.toString()
}
