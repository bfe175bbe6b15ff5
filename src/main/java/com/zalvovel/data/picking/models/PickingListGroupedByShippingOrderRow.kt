package com.zalvovel.data.picking.models

import java.io.Serializable
import unnamed.JsonName
import unnamed.KeyedItem

/**
 * Only shippingOrderID is non-null here, which is why it alone is used as the key.
 */
data class PickingListGroupedByShippingOrderRow(@JsonName("ReferenceNumber")
                                                val referenceNumber: String?,
                                                @JsonName("ShippingOrderNumber")
                                                val shippingOrderNumber: String?,
                                                @JsonName("ShippingOrderID")
                                                val shippingOrderID: Long,
                                                @JsonName("Total")
                                                val total: Double?,
                                                @JsonName("Count")
                                                val count: Int?): KeyedItem, Serializable{

    /**
     * The numeric ID is turned into a string to fit the key contract, for example 1042 becomes
     * "1042".
     */
    override fun key(): String {
        return shippingOrderID.toString()
    }
}
