package com.zalvovel.data.shipping.models

import unnamed.DisplayableItem
import unnamed.et4
import unnamed.vb5

data class ShippingCustomerRow(
    @et4("CustomerID") val customerID: Long,
    @et4("CustomerName") val customerName: String,
    @et4("CustomerCode") val customerCode: String
): DisplayableItem {
    /**
     * The name is trimmed before vb5.V, and the code follows with no space: " Acme " and "C01"
     * give vb5.V("Acme") + "(C01)".
     */
    override fun string(): String {
        return "${vb5.V(customerName.trim())}($customerCode)"
    }

    /**
     * Keep this identical to string().
     */
    override fun toString(): String {
        return "${vb5.V(customerName.trim())}($customerCode)"
    }
}
