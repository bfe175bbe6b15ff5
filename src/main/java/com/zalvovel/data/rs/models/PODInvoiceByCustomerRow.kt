/*
 * A single invoice and shipping record that Gson reads from capitalized JSON keys. It is
 * Serializable, so a whole row can pass through Java serialization, and Animatable gets a key
 * built from pODInvoiceID. Every field except the two Long IDs is nullable, so JSON keys that are
 * absent leave those fields null.
 */
package com.zalvovel.data.rs.models

import java.io.Serializable
import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

/**
 * The ShippingOrderReferenceNumbers key fills a property with a singular name. The four count
 * fields are Double, so a count of 3 arrives as 3.0.
 */
data class PODInvoiceByCustomerRow(
    @SerializedName("PODInvoiceID") val pODInvoiceID: Long,
    @SerializedName("PODInvoiceNumber") val pODInvoiceNumber: String?,
    @SerializedName("ShippingID") val shippingID: Long,
    @SerializedName("Address") val address: String?,
    @SerializedName("AddressInfoNumber") val addressInfoNumber: String?,
    @SerializedName("CarNumber") val carNumber: String?,
    @SerializedName("CustomerFullName") val customerFullName: String?,
    @SerializedName("DriverFullName") val driverFullName: String?,
    @SerializedName("ShippingOrderTypeID") val shippingOrderTypeID: Long?,
    @SerializedName("ShippingTypeID") val shippingTypeID: Long?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
    @SerializedName("WaybillNumber") val waybillNumber: String?,
    @SerializedName("ShippingOrderReferenceNumbers") val shippingOrderReferenceNumber: String?,
    @SerializedName("DriverTin") val driverTin: String?,
    @SerializedName("CreatedOnDate") val createdOnDate: String?,
    @SerializedName("SealedNumber") val sealedNumber: String?,
    @SerializedName("ClaimCount") val claimCount: Double?,
    @SerializedName("AcceptCount") val acceptCount: Double?,
    @SerializedName("RejectCount") val rejectCount: Double?,
    @SerializedName("InitialCount") val initialCount: Double?,
) : Serializable, Animatable {

    /**
     * The key is the invoice ID as text, so 1042 becomes "1042", and keys are unique only if the
     * IDs are.
     */
    override fun key(): String = pODInvoiceID.toString()
}
