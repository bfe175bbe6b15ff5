package com.zalvovel.data.shipping.models

import unnamed.KeyedItem
import unnamed.et4

data class ShippingDetailSerialItemRow(
    @et4("ShippingDetailSerialID")
    val shippingDetailSerialID: Long,
    @et4("SerialNo")
    val serialNo: String?
) : KeyedItem {
    /**
     * Key is the serial ID as decimal text, so duplicate IDs collide.
     */
    override fun key(): String {
        return shippingDetailSerialID.toString()
    }
}
