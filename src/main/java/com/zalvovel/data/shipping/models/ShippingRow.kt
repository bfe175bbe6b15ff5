package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One shipping of the list; Serializable because the detail screen takes it as its argument.
 * shippingStatus: 0 wait for confirm, 1 wait for invoice, 2 wait for confirm pallet, 3 ready to
 * send to RS.
 */
data class ShippingRow(
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("ShippingNumber") val shippingNumber: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("Time") val time: String?,
    @SerializedName("DriverFullName") val driverFullName: String?,
    @SerializedName("DriverTin") val driverTin: String?,
    @SerializedName("CarNumber") val carNumber: String?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
    @SerializedName("ShippingStatus") val shippingStatus: Int?,
) : Animatable, Serializable {
    /**
     * The key is ShippingID. Serializable also requires every field to be serializable; Long,
     * String and Int are, and a field of another type would break passing the row as a screen
     * argument.
     */
    override fun key(): String = shippingID.toString()
}
