/*
 * Gson fills each row from PascalCase JSON keys; the three text fields may be null, and the Long
 * shippingID doubles as the row's Animatable key.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

data class ShippingSerialRow(
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("ShippingNumber") val shippingNumber: String?,
    @SerializedName("LPONumber") val lPONumber: String?,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
) : Animatable, Serializable {
    /**
     * Decimal text of shippingID, so 42 gives "42".
     */
    override fun key(): String = shippingID.toString()
}
