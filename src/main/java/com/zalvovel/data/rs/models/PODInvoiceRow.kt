/*
 * Maps one POD invoice row from JSON; only the invoice id and the shipping id are non-null. The
 * driver, car and trailer fields use the same JSON keys that RSRepository.updateDriver sends,
 * though ShippingID is a Long here and a String there. createdOnDate stays the raw server string.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One POD invoice with the shipping that carries it and that shipping's driver.
 */
data class PODInvoiceRow(
    @SerializedName("PODInvoiceID") val pODInvoiceID: Long,
    @SerializedName("PODInvoiceNumber") val pODInvoiceNumber: String?,
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("ShippingNumber") val shippingNumber: String?,
    @SerializedName("CustomerFullName") val customerFullName: String?,
    @SerializedName("DriverFullName") val driverFullName: String?,
    @SerializedName("DriverTin") val driverTin: String?,
    @SerializedName("CarNumber") val carNumber: String?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
    @SerializedName("CreatedOnDate") val createdOnDate: String?,
) : Animatable {
    /**
     * Keyed by the invoice id as text; shippingID plays no part in the key.
     */
    override fun key(): String = pODInvoiceID.toString()
}
