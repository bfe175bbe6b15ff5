/*
 * Maps one serial entry from JSON and uses its ID as the Animatable key.
 */
package com.zalvovel.data.shipping.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class ShippingDetailSerialItemRow(
    @SerializedName("ShippingDetailSerialID")
    val shippingDetailSerialID: Long,
    @SerializedName("SerialNo")
    val serialNo: String?
) : Animatable {
    /**
     * Key is the decimal string of the ID, so the nullable serial number never affects it.
     */
    override fun key(): String {
        return shippingDetailSerialID.toString()
    }
}
