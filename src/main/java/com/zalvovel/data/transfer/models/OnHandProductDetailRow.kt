/*
 * Maps one inventory record from a Gson-parsed response into typed fields and exposes it to
 * Animatable consumers through key(). Dates such as ExpireDate and DoneOn stay as raw strings, and
 * IsCompleted arrives as a string rather than a Boolean, so any parsing or comparison of those
 * values is left to the caller. Quantities are held as Doubles.
 */
package com.zalvovel.data.transfer.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

/**
 * One inventory row, with each field bound to the exact response key named in @SerializedName, so renaming a
 * property is safe but changing a key string breaks binding. Every field is nullable, so callers
 * must handle absent values.
 */
data class OnHandProductDetailRow(
    @field:SerializedName("BatchNumber")
    val batchNumber: String?,
    @field:SerializedName("CheckQuantity")
    val checkQuantity: Double?,
    @field:SerializedName("CheckingID")
    val checkingID: Long?,
    @field:SerializedName("DockNumber")
    val dockNumber: String?,
    @field:SerializedName("DoneOn")
    val doneOn: String?,
    @field:SerializedName("ExpireDate")
    val expireDate: String?,
    @field:SerializedName("IsCompleted")
    val isCompleted: String?,
    @field:SerializedName("IsDone")
    val isDone: Boolean?,
    @field:SerializedName("IsHighlight")
    val isHighlight: Boolean?,
    @field:SerializedName("IsWeight")
    val isWeight: Boolean?,
    @field:SerializedName("PalletNumber")
    val palletNumber: String?,
    @field:SerializedName("PartnerCode")
    val partnerCode: String?,
    @field:SerializedName("PartnerName")
    val partnerName: String?,
    @field:SerializedName("PickingID")
    val pickingID: Int?,
    @field:SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @field:SerializedName("ProductCode")
    val productCode: String?,
    @field:SerializedName("ProductID")
    val productID: Int?,
    @field:SerializedName("ProductInventoryID")
    val productInventoryID: Int?,
    @field:SerializedName("ProductName")
    val productName: String?,
    @field:SerializedName("Quantity")
    val quantity: Double?,
    @field:SerializedName("QuiddityTypeID")
    val quiddityTypeID: Int?,
    @field:SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @field:SerializedName("ReferenceNumberLPO")
    val referenceNumberLPO: String?,
    @field:SerializedName("ReferenceNumberPO")
    val referenceNumberPO: String?,
    @field:SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @field:SerializedName("WarehouseName")
    val warehouseName: String?,
) : Animatable {
    // Supplies the Animatable identity for this row from productInventoryID alone, so two rows
    // with the same inventory ID share a key even when their batch, pallet or quantity differ.
    override fun key(): String {
        // The ID is formatted in decimal, e.g. 4521 gives "4521"; when the ID is null the Elvis
        // operator falls back to an empty string, so every row lacking an ID receives the same
        // key.
        return productInventoryID?.toString() ?: ""
    }
}
