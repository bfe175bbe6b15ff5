/*
 * Maps one JSON row of replenishment data onto Kotlin properties, using field-level SerializedName
 * annotations to match Gson's capitalized keys. The row also implements the Animatable interface
 * from the presentation layer. Apart from the key method, every member is plain data carried over
 * from the response.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

data class ReplenishmentRow(
    @field:SerializedName("AvailableInventory")
    val availableInventory: Double?,
    @field:SerializedName("BatchNumber")
    val batchNumber: String?,
    @field:SerializedName("ExpireDate")
    val expireDate: String?,
    @field:SerializedName("IsHighlight")
    val isHighlight: Boolean?,
    @field:SerializedName("IsWeight")
    val isWeight: Boolean?,
    @field:SerializedName("LocationInventoryID")
    val locationInventoryID: Long,
    @field:SerializedName("OwnerInfoFullName")
    val ownerInfoFullName: String?,
    @field:SerializedName("OwnerInfoID")
    val ownerInfoID: Long?,
    @field:SerializedName("ProductBarcodeID")
    val productBarcodeID: Long?,
    @field:SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String,
    @field:SerializedName("ProductCode")
    val productCode: String,
    @field:SerializedName("ProductID")
    val productID: Long?,
    @field:SerializedName("ProductName")
    val productName: String,
    @field:SerializedName("QuiddityTypeID")
    val quiddityTypeID: Long?,
    @field:SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @field:SerializedName("RealInventory")
    val realInventory: Double?,
    @field:SerializedName("SuggestedTransferQuantity")
    val suggestedTransferQuantity: Double?,
    @field:SerializedName("WarehouseID")
    val warehouseID: Long?,
    @field:SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @field:SerializedName("WarehouseLocationID")
    val warehouseLocationID: Long?,
    @field:SerializedName("IsDuplicateLocation")
    val isDuplicateLocation: Boolean?,
    @field:SerializedName("Aisle")
    val aisle: String?,
    @field:SerializedName("MultiBarcode")
    val multiBarcode: Boolean?,
) : Animatable {
    // Builds the key from locationInventoryID as decimal text, so 1024 becomes "1024". No other
    // field affects the key, so two rows with the same inventory ID get the same key.
    override fun key() = locationInventoryID.toString()
}
