package com.zalvovel.data.shipping.models

import unnamed.KeyedItem
import unnamed.et4

/**
 * Only shippingOrderID is non-null; every display field, including both dates, may be missing.
 */
data class ShippingOrderRow(
    @field:et4("Date") val date: String?,
    @field:et4("ReferenceNumber") val referenceNumber: String?,
    @field:et4("ShippingOrderDate") val shippingOrderDate: String?,
    @field:et4("ShippingOrderID") val shippingOrderID: Long,
    @field:et4("ShippingOrderNumber") val shippingOrderNumber: String?,
    @field:et4("ShippingOrderTypeID") val shippingOrderTypeID: Int?,
    @field:et4("ShippingOrderTypeTitle") val shippingOrderTypeTitle: String?,
    @field:et4("StoreCode") val storeCode: String?,
    @field:et4("StoreID") val storeID: Long?,
    @field:et4("StoreName") val storeName: String?
) : KeyedItem {
    /**
     * Keyed by shippingOrderID alone, so rows sharing an ID collapse into one item regardless of
     * other fields.
     */
    override fun key(): String {
        return shippingOrderID.toString()
    }
}
