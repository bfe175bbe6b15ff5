/*
 * Holds one row of a checking QC list as parsed by Gson, which maps each JSON key named in a
 * SerializedName annotation onto the matching property. Properties typed with a question mark may
 * be null, so code reading them must handle null. The remaining properties are typed non-null, and
 * Kotlin callers treat them as always present. The class plugs into the Animatable interface only
 * through key(), which turns checkingQCID into a string.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * As a data class, equals and hashCode compare every property. Two rows with the same checkingQCID
 * but different quantities are therefore unequal, even though they share one key.
 */
data class CheckingQCListRow(
    @SerializedName("B2BCustomer")
    val b2BCustomer: String?,
    @SerializedName("BarcodeNumber")
    val barcodeNumber: String?,
    @SerializedName("CheckingWorkerTaskID")
    val checkingWorkerTaskID: Long,
    @SerializedName("CheckingQCID")
    val checkingQCID: Long,
    @SerializedName("CheckingID")
    val checkingID: Long,
    @SerializedName("CustomerCode")
    val customerCode: String,
    @SerializedName("LocationCode")
    val locationCode: String?,
    @SerializedName("CustomerID")
    val customerID: Long,
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("IsCrossDock")
    val isCrossDock: Boolean,
    @SerializedName("ProductCode")
    val productCode: String,
    @SerializedName("ExpDate")
    val expireDate: String?,
    @SerializedName("BatchNumber")
    val batchNumber: String?,
    @SerializedName("ProductLocationActivityID")
    val productLocationActivityID: Long?,
    @SerializedName("ProductName")
    val productName: String,
    @SerializedName("PurchaseOrderReferenceNumber")
    val purchaseOrderReferenceNumber: String?,
    @SerializedName("Quantity")
    val quantity: Double,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("LocationBase")
    val locationBase: Boolean?,
    @SerializedName("WarehouseID")
    val warehouseID: Long,
    @SerializedName("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("IsHighlight")
    val isHighlight: Boolean?,
    @SerializedName("SequenceNumber")
    val sequenceNumber: String?,
    @SerializedName("ShippingOrderTypeTitle")
    val shippingOrderTypeTitle: String?,
    @SerializedName("QcQuantity")
    val qcQuantity: Double?,
    @SerializedName("IsFixed")
    val isFixed: Boolean?,
    @SerializedName("QcIsDone")
    val qcIsDone: Boolean?,
    @SerializedName("FixedWorkerFullName")
    val fixedWorkerFullName: String?,
    @SerializedName("FixedOnDate")
    val fixedOnDate: String?,
) : Animatable {
    // The key comes from checkingQCID alone, so a checkingQCID of 1052 gives "1052". Two rows with
    // the same checkingQCID produce the same key.
    override fun key(): String {
        return checkingQCID.toString()
    }
}
