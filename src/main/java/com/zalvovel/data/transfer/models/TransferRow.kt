/*
 * Maps one stock row shared by the location inventory and inventory lists. Every field is
 * nullable, so callers must check the IDs they pass on before using them.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One stock row of the transfer screen: a location inventory (LocationInventory tab) or a product
 * inventory summed over locations (Inventory tab, no locationInventoryID). Serializable so the
 * on-hand screen can take it as its argument.
 */
data class TransferRow(
    @SerializedName("LocationInventoryID")
    val locationInventoryID: Long?,
    @SerializedName("ProductInventoryID")
    val productInventoryID: Long?,
    @SerializedName("AvailableInventory")
    val availableInventory: Double?,
    @SerializedName("RealInventory")
    val realInventory: Double?,
    @SerializedName("OnHand")
    val onHand: Double?,
    @SerializedName("OwnerInfoID")
    val ownerInfoID: Long?,
    @SerializedName("OwnerInfoFullName")
    val ownerInfoFullName: String?,
    @SerializedName("ProductID")
    val productID: Long?,
    @SerializedName("ProductBarcodeID")
    val productBarcodeID: Long?,
    @SerializedName("QuiddityTypeID")
    val quiddityTypeID: Long?,
    @SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @SerializedName("WarehouseID")
    val warehouseID: Long?,
    @SerializedName("WarehouseLocationID")
    val warehouseLocationID: Long?,
    @SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("ExpireDate")
    val expireDate: String?,
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?
) : Serializable, Animatable {
    /**
     * Joins both IDs with a dash and writes a null as empty text. For example, location 5 with
     * inventory 9 gives "5-9", an inventory row with no location gives "-9", and both null give
     * "-". The dash keeps IDs 1 and 23 apart from 12 and 3.
     */
    override fun key(): String = "${locationInventoryID ?: ""}-${productInventoryID ?: ""}"
}
