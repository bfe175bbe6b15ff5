/*
 * Maps one JSON row of shipping, driver, vehicle and status fields through Gson; only shippingID
 * and shippingNumber are declared non-null.
 */
package com.zalvovel.data.rs.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class WaybillInfoByPODInvoiceRow(
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("ShippingNumber") val shippingNumber: String,
    @SerializedName("DriverTin") val driverTin: String?,
    @SerializedName("DriverFullName") val driverFullName: String?,
    @SerializedName("CarNumber") val carNumber: String?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
    @SerializedName("RsStatusID") val rsStatusID: Int?,
    @SerializedName("RsStatusTitle") val rsStatusTitle: String?
) : Animatable {
    /**
     * The key comes from shippingID alone, so shippingID 42 gives "42" and rows sharing an ID
     * share a key.
     */
    override fun key(): String = shippingID.toString()
}
