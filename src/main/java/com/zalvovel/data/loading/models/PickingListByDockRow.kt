package com.zalvovel.data.loading.models

import unnamed.JsonField
import unnamed.KeyedItem

data class PickingListByDockRow(
    @JsonField("B2BCustomer")
    val b2BCustomer: String?,

    @JsonField("IsPicked")
    val isPicked: Boolean?,

    @JsonField("BarcodeNumber")
    val barcodeNumber: String?,

    @JsonField("CustomerCode")
    val customerCode: String,

    @JsonField("CustomerID")
    val customerID: Long,

    @JsonField("CustomerName")
    val customerName: String,

    @JsonField("ExpDate")
    val expireDate: String?,

    @JsonField("BatchNumber")
    val batchNumber: String?,

    @JsonField("PickingID")
    val pickingID: Long,

    @JsonField("ShippingOrderID")
    val shippingOrderID: Long,

    @JsonField("ProductCode")
    val productCode: String?,

    @JsonField("ProductName")
    val productName: String?,

    @JsonField("Quantity")
    val quantity: Double,

    @JsonField("IsWeight")
    val isWeight: Boolean?,

    @JsonField("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,

    @JsonField("ReferenceNumber")
    val referenceNumber: String?,

    @JsonField("ShippingOrderDetailID")
    val shippingOrderDetailID: Long,

    @JsonField("TypeofOrderAcquisition")
    val typeofOrderAcquisition: String?,

    @JsonField("WarehouseLocationCode")
    val warehouseLocationCode: String?,

    @JsonField("ShippingOrderTypeTitle")
    val shippingOrderTypeTitle: String?,

    @JsonField("IsHighlight")
    val isHighlight: Boolean?,

    @JsonField("WorkerName")
    val workerName: String?
) : KeyedItem {
    /**
     * The key is pickingID alone, so two rows sharing a pickingID collide as one key even when
     * other fields differ.
     */
    override fun key(): String = pickingID.toString()
}
