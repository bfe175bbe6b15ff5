/*
 * Holds one row of the CheckingList reply as Gson decodes it. Quantity is its only amount, and
 * CheckingID identifies the row both in the list and in the complete, cancel and waste calls.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One item to check: the picked quantity of a product for a customer, put on a pallet when checked.
 */
data class CheckingListRow(
    @SerializedName("CheckingID") val checkingID: Long,
    @SerializedName("CustomerID") val customerID: Long,
    @SerializedName("CustomerCode") val customerCode: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("B2BCustomer") val b2BCustomer: String?,
    @SerializedName("IsCrossDock") val isCrossDock: Boolean,
    @SerializedName("WarehouseID") val warehouseID: Long,
    @SerializedName("PurchaseOrderDetailID") val purchaseOrderDetailID: Long,
    @SerializedName("ShippingOrderTypeTitle") val shippingOrderTypeTitle: String?,
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("BarcodeNumber") val barcodeNumber: String?,
    @SerializedName("ReferenceNumber") val referenceNumber: String?,
    @SerializedName("LocationCode") val locationCode: String?,
    @SerializedName("ExpDate") val expireDate: String?,
    @SerializedName("BatchNumber") val batchNumber: String?,
    @SerializedName("Quantity") val quantity: Double,
) : Animatable {
    /**
     * The key is the checking id as text, so 4512 gives "4512"; two rows with the same CheckingID
     * would share one key, and the other fields play no part.
     */
    override fun key(): String = checkingID.toString()
}
