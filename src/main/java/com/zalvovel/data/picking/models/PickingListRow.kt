/*
 * A picking line used by the picking lists; it is Serializable, so a screen can receive a whole
 * row. pickingID, purchaseOrderDetailID and shippingOrderID are non-null, and under Gson a missing
 * one reads as 0. Two barcode fields (BarcodeNumber, ProductBarcodeNumber) and two location fields
 * (WarehouseLocationCode, LocationCode) come from separate JSON keys and are kept apart. IsWeight,
 * IsPicked and IsCrossDock are nullable Booleans, so every check must decide what null means.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One picking line of a customer or a shipping order.
 */
data class PickingListRow(
    @SerializedName("PickingID")
    val pickingID: Long,
    @SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @SerializedName("ShippingOrderID")
    val shippingOrderID: Long,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("BarcodeNumber")
    val barcodeNumber: String?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,
    @SerializedName("LocationCode")
    val locationCode: String?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("IsPicked")
    val isPicked: Boolean?,
    @SerializedName("IsCrossDock")
    val isCrossDock: Boolean?,
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("ExpireDate")
    val expireDate: String?,
    @SerializedName("TypeofOrderAcquisition")
    val typeofOrderAcquisition: String?,
    @SerializedName("CustomerID")
    val customerID: Long?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("CustomerCode")
    val customerCode: String?
) : Animatable, Serializable {
    /**
     * Keyed by pickingID, not by the detail or order id.
     */
    override fun key(): String = pickingID.toString()
}
