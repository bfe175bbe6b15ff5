package com.zalvovel.data.shipping.models

import java.io.Serializable
import unnamed.KeyedItem
import unnamed.et4

/**
 * Serializable so a row can be passed whole between screens; every text field may be null.
 */
data class ShippingDetailSerialRow(
    @et4("ProductCode")
    val productCode: String?,
    @et4("ProductName")
    val productName: String?,
    @et4("Barcode")
    val barcode: String?,
    @et4("CustomerCode")
    val customerCode: String?,
    @et4("CustomerName")
    val customerName: String?,
    @et4("Quantity")
    val quantity: Double?,
    @et4("ShippingDetailID")
    val shippingDetailID: Long
) : KeyedItem, Serializable {
    /**
     * The shipping detail ID is the only non-null field and so alone forms the key.
     */
    override fun key(): String {
        return shippingDetailID.toString()
    }
}
