package com.zalvovel.data.rs.models

import unnamed.KeyedItem
import unnamed.JsonKey

/**
 * Only shippingID and shippingNumber are non-null; driver, vehicle and RS status fields may be
 * absent.
 */
data class WaybillInfoByPODInvoiceRow(
    @JsonKey("ShippingID") val shippingID: Long,
    @JsonKey("ShippingNumber") val shippingNumber: String,
    @JsonKey("DriverTin") val driverTin: String?,
    @JsonKey("DriverFullName") val driverFullName: String?,
    @JsonKey("CarNumber") val carNumber: String?,
    @JsonKey("TrailerNumber") val trailerNumber: String?,
    @JsonKey("RsStatusID") val rsStatusID: Int?,
    @JsonKey("RsStatusTitle") val rsStatusTitle: String?
) : KeyedItem {
    /**
     * Key is the shipping ID as text, so two rows with the same shippingID share a key;
     * shippingNumber and status fields play no part in it.
     */
    override fun key(): String = shippingID.toString()
}
