package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One line of a purchase order (BD): the product, how much of it is split onto shipping orders and
 * how much of that is picked.
 */
data class PurchaseOrderDetailListBDRow(
    @SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("BarcodeNumber")
    val barcodeNumber: String?,
    @SerializedName("PCB")
    val pcb: Int?,
    @SerializedName("WasteQuantity")
    val wasteQuantity: Double?,
    @SerializedName("ExpireDate")
    val expireDate: String?,
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("SplitInventory")
    val splitInventory: Double?,
    @SerializedName("SumPickingQty")
    val sumPickingQty: Double?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("PackCount")
    val packCount: Int?
) : Animatable, Serializable {
    /**
     * Keyed by purchaseOrderDetailID, the same id that each PickingListBDRow split of this line
     * carries. splitInventory and sumPickingQty are both nullable, so any comparison between them
     * must handle a missing value.
     */
    override fun key(): String = purchaseOrderDetailID.toString()
}
