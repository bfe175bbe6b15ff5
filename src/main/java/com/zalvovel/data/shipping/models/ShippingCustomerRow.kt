package com.zalvovel.data.shipping.models

import com.zalvovel.presentation.common.utils.Selectable
import com.google.gson.annotations.SerializedName

data class ShippingCustomerRow(
    @SerializedName("CustomerID") val customerID: Long,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("CustomerCode") val customerCode: String
): Selectable {
    /**
     * The name is trimmed, and the code follows with no space: " Acme " and "C01" give
     * "Acme(C01)".
     */
    override fun string(): String {
        return "${customerName.trim()}($customerCode)"
    }

    /**
     * Keep this identical to string().
     */
    override fun toString(): String {
        return "${customerName.trim()}($customerCode)"
    }
}
