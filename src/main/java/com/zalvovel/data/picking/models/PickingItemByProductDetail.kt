/*
 * Gson-mapped detail linking a picking quantity to picking, purchase-order detail and shipping
 * order IDs; only the reference number and quantity are nullable.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingItemByProductDetail(
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("PickingID")
    val pickingID: Long,
    @SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("ShippingOrderID")
    val shippingOrderID: Long
)
