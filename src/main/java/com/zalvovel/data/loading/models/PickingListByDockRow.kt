/*
 * Holds one dock picking-list row read from JSON through Gson, whose SerializedName annotations
 * map each capitalized server field to a Kotlin property. The row also implements Animatable by
 * exposing its picking identifier as a string key.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * Gson fills properties by reflection, so a field absent from the JSON leaves a non-nullable
 * String null and a Long or Double at zero instead of failing.
 */
data class PickingListByDockRow(
    @SerializedName("B2BCustomer")
    val b2BCustomer: String?,

    @SerializedName("IsPicked")
    val isPicked: Boolean?,

    @SerializedName("BarcodeNumber")
    val barcodeNumber: String?,

    @SerializedName("CustomerCode")
    val customerCode: String,

    @SerializedName("CustomerID")
    val customerID: Long,

    @SerializedName("CustomerName")
    val customerName: String,

    @SerializedName("ExpDate")
    val expireDate: String?,

    @SerializedName("BatchNumber")
    val batchNumber: String?,

    @SerializedName("PickingID")
    val pickingID: Long,

    @SerializedName("ShippingOrderID")
    val shippingOrderID: Long,

    @SerializedName("ProductCode")
    val productCode: String?,

    @SerializedName("ProductName")
    val productName: String?,

    @SerializedName("Quantity")
    val quantity: Double,

    @SerializedName("IsWeight")
    val isWeight: Boolean?,

    @SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,

    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,

    @SerializedName("ShippingOrderDetailID")
    val shippingOrderDetailID: Long,

    @SerializedName("TypeofOrderAcquisition")
    val typeofOrderAcquisition: String?,

    @SerializedName("WarehouseLocationCode")
    val warehouseLocationCode: String?,

    @SerializedName("ShippingOrderTypeTitle")
    val shippingOrderTypeTitle: String?,

    @SerializedName("IsHighlight")
    val isHighlight: Boolean?,

    @SerializedName("WorkerName")
    val workerName: String?
) : Animatable {
    // The key comes from pickingID alone, so a pickingID of 1052 yields "1052" and two rows with
    // the same pickingID share one key.
    override fun key(): String = pickingID.toString()
}
