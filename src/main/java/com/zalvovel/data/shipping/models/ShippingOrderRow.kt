/*
 * Maps one shipping order summary from JSON through Gson field names, carrying dates as plain
 * strings along with order type and store fields. Only the order ID is declared non-null, and it
 * also serves as the Animatable key.
 */
package com.zalvovel.data.shipping.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class ShippingOrderRow(
    @SerializedName("Date") val date: String?,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("ShippingOrderDate") val shippingOrderDate: String?,
    @SerializedName("ShippingOrderID") val shippingOrderID: Long,
    @SerializedName("ShippingOrderNumber") val shippingOrderNumber: String?,
    @SerializedName("ShippingOrderTypeID") val shippingOrderTypeID: Int?,
    @SerializedName("ShippingOrderTypeTitle") val shippingOrderTypeTitle: String?,
    @SerializedName("StoreCode") val storeCode: String?,
    @SerializedName("StoreID") val storeID: Long?,
    @SerializedName("StoreName") val storeName: String?
) : Animatable {
    /**
     * Order ID 1007 yields "1007", so the key follows only the ID and ignores every other field.
     */
    override fun key(): String {
        return shippingOrderID.toString()
    }
}
