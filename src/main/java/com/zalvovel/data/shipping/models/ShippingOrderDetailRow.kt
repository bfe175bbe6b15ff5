package com.zalvovel.data.shipping.models

import unnamed.KeyedItem
import unnamed.et4

/**
 * Most fields are nullable, but productBarcodeNumber is not; a missing value in the payload would
 * break that non-null contract.
 */
data class ShippingOrderDetailRow(
    @field:et4("ShippingOrderDetailID") val shippingOrderDetailID: Long,
    @field:et4("ProductID") val productID: Long?,
    @field:et4("ProductCode") val productCode: String?,
    @field:et4("ProductName") val productName: String?,
    @field:et4("ProductBarcodeID") val productBarcodeID: Long?,
    @field:et4("ProductBarcodeNumber") val productBarcodeNumber: String,
    @field:et4("BatchNumber") val batchNumber: String?
) : KeyedItem {
    /**
     * The detail ID is the item's identity, so two rows with equal IDs count as the same item.
     */
    override fun key(): String {
        return shippingOrderDetailID.toString()
    }
}
