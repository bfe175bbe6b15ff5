/*
 * One history row of a pallet inventory entry, as returned by PalletInventoryHistory. Beside the
 * operation name and date text, it carries the document numbers and three quantities:
 * QuantityInStart, QuantityInEnd and Quantity. Every field except the id is nullable, so screens
 * must handle missing values. The property PODInvoiceNumber keeps the capitals of its JSON key.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One operation that changed a pallet inventory. Type 1 moved pallets from the warehouse to a
 * store, type 2 back.
 */
data class PalletInventoryHistoryRow(
    @SerializedName("PalletInventoryHistoryID")
    val palletInventoryHistoryID: Long,
    @SerializedName("OperationName")
    val operationName: String?,
    @SerializedName("OperationDateStr")
    val operationDateStr: String?,
    @SerializedName("ShippingNumber")
    val shippingNumber: String?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("PODInvoiceNumber")
    val PODInvoiceNumber: String?,
    @SerializedName("SealedNumber")
    val sealedNumber: String?,
    @SerializedName("QuantityInStart")
    val quantityInStart: Double?,
    @SerializedName("QuantityInEnd")
    val quantityInEnd: Double?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("PalletInventoryHistoryTypeID")
    val palletInventoryHistoryTypeID: Long?
) : Animatable {
    /**
     * Keyed by the history id alone.
     */
    override fun key(): String = palletInventoryHistoryID.toString()
}
