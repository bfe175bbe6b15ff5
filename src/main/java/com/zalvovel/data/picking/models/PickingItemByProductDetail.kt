package com.zalvovel.data.picking.models

import unnamed.et4

/**
 * Quantity is nullable while all three IDs are non-null Longs.
 */
data class PickingItemByProductDetail(
    @et4("ReferenceNumber")
    val referenceNumber: String?,
    @et4("PickingID")
    val pickingID: Long,
    @et4("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @et4("Quantity")
    val quantity: Double?,
    @et4("ShippingOrderID")
    val shippingOrderID: Long
)
