/*
 * Maps one shipping-order group of a picking list from JSON, keyed by the required
 * ShippingOrderID, while the reference, order number, total and count may be absent. Like the B2B
 * row, it implements Animatable and Serializable.
 */
package com.zalvovel.data.picking.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

data class PickingListGroupedByShippingOrderRow(@SerializedName("ReferenceNumber")
                                                val referenceNumber: String?,
                                                @SerializedName("ShippingOrderNumber")
                                                val shippingOrderNumber: String?,
                                                @SerializedName("ShippingOrderID")
                                                val shippingOrderID: Long,
                                                @SerializedName("Total")
                                                val total: Double?,
                                                @SerializedName("Count")
                                                val count: Int?): Animatable, Serializable{

    /**
     * The Long ID is turned into decimal text, so ID 1024 gives the key "1024".
     */
    override fun key(): String {
        return shippingOrderID.toString()
    }
}
