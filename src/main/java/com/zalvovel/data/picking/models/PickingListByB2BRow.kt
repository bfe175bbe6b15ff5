package com.zalvovel.data.picking.models

import unnamed.KeyedItem
import unnamed.et4

/**
 * One picking line for a B2B customer; property names match the keys given in et4, and only the ID
 * and quantity fields are non-nullable.
 */
data class PickingListByB2BRow(

    @field:et4("B2BCustomer")
    val b2BCustomer: String?,

    @field:et4("IsPicked")
    val isPicked: Boolean?,

    @field:et4("BarcodeNumber")
    val barcodeNumber: String?,

    @field:et4("BatchNumber")
    val batchNumber: String?,

    @field:et4("CustomerCode")
    val customerCode: String?,

    @field:et4("CustomerID")
    val customerID: Long?,

    @field:et4("CustomerName")
    val customerName: String?,

    @field:et4("ExpDate")
    val expDate: String?,

    @field:et4("IsHighlight")
    val isHighlight: Boolean?,

    @field:et4("IsWeight")
    val isWeight: Boolean?,

    @field:et4("PickingID")
    val pickingID: Long,

    @field:et4("ProductCode")
    val productCode: String?,

    @field:et4("ProductName")
    val productName: String?,

    @field:et4("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,

    @field:et4("Quantity")
    val quantity: Double,

    @field:et4("ReferenceNumber")
    val referenceNumber: String?,

    @field:et4("ShippingOrderDetailID")
    val shippingOrderDetailID: Long,

    @field:et4("ShippingOrderID")
    val shippingOrderID: Long,

    @field:et4("ShippingOrderTypeID")
    val shippingOrderTypeID: Long?,

    @field:et4("ShippingOrderTypeTitle")
    val shippingOrderTypeTitle: String?,

    @field:et4("TypeofOrderAcquisition")
    val typeofOrderAcquisition: String?,

    @field:et4("WarehouseLocationCode")
    val warehouseLocationCode: String?

): KeyedItem {
    /**
     * Keyed by pickingID alone, so two rows sharing a pickingID get the same key.
     */
    override fun key(): String {
        return pickingID.toString()
    }
}
