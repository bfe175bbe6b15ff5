package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * A customer with open checkings; b2BCustomer names the consignee on the Consignee(B2B) tab and is
 * null on the Store tab. It is a navigation argument, hence Serializable.
 */
data class CheckingListGroupedRow(
    @SerializedName("CustomerID") val customerID: Long,
    @SerializedName("CustomerCode") val customerCode: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("B2BCustomer") val b2BCustomer: String?,
    @SerializedName("Count") val count: Double?,
) : Serializable, Animatable {
    /**
     * The customer ID plus the consignee keeps a customer's Store row and B2B rows apart: 42 with
     * "X" gives "42-X", and no consignee gives "42-".
     */
    override fun key(): String = "$customerID-${b2BCustomer.orEmpty()}"
}
