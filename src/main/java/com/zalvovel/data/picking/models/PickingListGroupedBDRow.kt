package com.zalvovel.data.picking.models

import unnamed.KeyedItem
import unnamed.et4

data class PickingListGroupedBDRow(

    @field:et4("Quantity")
    val quantity: Double?,

    @field:et4("B2BCustomer")
    val b2BCustomer: String?

): KeyedItem {
    /**
     * A null customer keys as "", so every null-customer row shares one key.
     */
    override fun key(): String {
        return b2BCustomer?:""
    }
}
