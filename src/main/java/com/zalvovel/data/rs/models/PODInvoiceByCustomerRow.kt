package com.zalvovel.data.rs.models

import java.io.Serializable
import unnamed.KeyedItem
import unnamed.SerialKey

/**
 * Only the invoice and shipping IDs are required; every other field may be null in the response.
 */
data class PODInvoiceByCustomerRow(
    @SerialKey("PODInvoiceID") val pODInvoiceID: Long,
    @SerialKey("PODInvoiceNumber") val pODInvoiceNumber: String?,
    @SerialKey("ShippingID") val shippingID: Long,
    @SerialKey("Address") val address: String?,
    @SerialKey("AddressInfoNumber") val addressInfoNumber: String?,
    @SerialKey("CarNumber") val carNumber: String?,
    @SerialKey("CustomerFullName") val customerFullName: String?,
    @SerialKey("DriverFullName") val driverFullName: String?,
    @SerialKey("ShippingOrderTypeID") val shippingOrderTypeID: Long?,
    @SerialKey("ShippingTypeID") val shippingTypeID: Long?,
    @SerialKey("TrailerNumber") val trailerNumber: String?,
    @SerialKey("WaybillNumber") val waybillNumber: String?,
    @SerialKey("ShippingOrderReferenceNumbers") val shippingOrderReferenceNumber: String?,
    @SerialKey("DriverTin") val driverTin: String?,
    @SerialKey("CreatedOnDate") val createdOnDate: String?,
    @SerialKey("SealedNumber") val sealedNumber: String?,
    @SerialKey("ClaimCount") val claimCount: Double?,
    @SerialKey("AcceptCount") val acceptCount: Double?,
    @SerialKey("RejectCount") val rejectCount: Double?,
    @SerialKey("InitialCount") val initialCount: Double?,
) : Serializable, KeyedItem {

    /**
     * The key is the invoice ID as text, so rows sharing an invoice ID share a key.
     */
    override fun key(): String = pODInvoiceID.toString()
}
