package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * Stock of one product inventory in one status, with the quantities held by each stage of work
 * (put, pick, pack, check, ship). Serializable so the on-hand detail screen can take it.
 */
data class OnHandProductRow(
    @SerializedName("ProductInventoryID")
    val productInventoryID: Long,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String?,
    @SerializedName("OwnerInfoFullName")
    val ownerInfoFullName: String?,
    @SerializedName("OnHand")
    val onHand: Double?,
    @SerializedName("RealInventory")
    val realInventory: Double?,
    @SerializedName("AvailableInventory")
    val availableInventory: Double?,
    @SerializedName("PutQuantity")
    val putQuantity: Double?,
    @SerializedName("PickQuantity")
    val pickQuantity: Double?,
    @SerializedName("PackQuantity")
    val packQuantity: Double?,
    @SerializedName("CheckQuantity")
    val checkQuantity: Double?,
    @SerializedName("ShipQuantity")
    val shipQuantity: Double?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?
) : Serializable, Animatable {
    /**
     * The key is ProductInventoryID only. The detail screen receives the whole row, so every field
     * must stay Serializable; Double?, String? and Boolean? are.
     */
    override fun key(): String = productInventoryID.toString()
}
