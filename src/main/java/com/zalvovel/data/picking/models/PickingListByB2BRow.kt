/*
 * Holds one picking-list row as Gson reads it from JSON, with the annotation on each backing field
 * binding it to its JSON key. Nullable properties may come back as null and need checking before
 * use. The class implements Animatable by deriving its key from pickingID alone.
 */
package com.zalvovel.data.picking.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

/**
 * One picking line for a B2B customer; property names match the keys given in @SerializedName, and only the ID
 * and quantity fields are non-nullable.
 */
data class PickingListByB2BRow(

    @field:SerializedName("B2BCustomer")
    val b2BCustomer: String?,

    @field:SerializedName("IsPicked")
    val isPicked: Boolean?,

    @field:SerializedName("BarcodeNumber")
    val barcodeNumber: String?,

    @field:SerializedName("BatchNumber")
    val batchNumber: String?,

    @field:SerializedName("CustomerCode")
    val customerCode: String?,

    @field:SerializedName("CustomerID")
    val customerID: Long?,

    @field:SerializedName("CustomerName")
    val customerName: String?,

    @field:SerializedName("ExpDate")
    val expDate: String?,

    @field:SerializedName("IsHighlight")
    val isHighlight: Boolean?,

    @field:SerializedName("IsWeight")
    val isWeight: Boolean?,

    @field:SerializedName("PickingID")
    val pickingID: Long,

    @field:SerializedName("ProductCode")
    val productCode: String?,

    @field:SerializedName("ProductName")
    val productName: String?,

    @field:SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,

    @field:SerializedName("Quantity")
    val quantity: Double,

    @field:SerializedName("ReferenceNumber")
    val referenceNumber: String?,

    @field:SerializedName("ShippingOrderDetailID")
    val shippingOrderDetailID: Long,

    @field:SerializedName("ShippingOrderID")
    val shippingOrderID: Long,

    @field:SerializedName("ShippingOrderTypeID")
    val shippingOrderTypeID: Long?,

    @field:SerializedName("ShippingOrderTypeTitle")
    val shippingOrderTypeTitle: String?,

    @field:SerializedName("TypeofOrderAcquisition")
    val typeofOrderAcquisition: String?,

    @field:SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?

): Animatable {
    // Only pickingID goes into the key, so rows with equal pickingID share a key even if their
    // shipping-order or purchase-order IDs differ. For example, pickingID 1042 gives the key
    // "1042". Because the property is non-nullable, the key is never the "null" text.
    override fun key(): String {
        return pickingID.toString()
    }
}
