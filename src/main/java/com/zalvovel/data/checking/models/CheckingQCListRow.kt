package com.zalvovel.data.checking.models

import unnamed.JsonKey
import unnamed.KeyedItem

/**
 * One row of a checking QC list, mapped field by field from the JSON keys named in each
 * annotation. Fields typed as nullable may be absent or null in the payload; the non-null ones are
 * expected in every row. Quantity and QcQuantity are doubles, so fractional amounts are allowed.
 */
data class CheckingQCListRow(
    @field:JsonKey("B2BCustomer")
    val b2BCustomer: String?,
    @field:JsonKey("BarcodeNumber")
    val barcodeNumber: String?,
    @field:JsonKey("CheckingWorkerTaskID")
    val checkingWorkerTaskID: Long,
    @field:JsonKey("CheckingQCID")
    val checkingQCID: Long,
    @field:JsonKey("CheckingID")
    val checkingID: Long,
    @field:JsonKey("CustomerCode")
    val customerCode: String,
    @field:JsonKey("LocationCode")
    val locationCode: String?,
    @field:JsonKey("CustomerID")
    val customerID: Long,
    @field:JsonKey("CustomerName")
    val customerName: String,
    @field:JsonKey("IsCrossDock")
    val isCrossDock: Boolean,
    @field:JsonKey("ProductCode")
    val productCode: String,
    @field:JsonKey("ExpDate")
    val expireDate: String?,
    @field:JsonKey("BatchNumber")
    val batchNumber: String?,
    @field:JsonKey("ProductLocationActivityID")
    val productLocationActivityID: Long?,
    @field:JsonKey("ProductName")
    val productName: String,
    @field:JsonKey("PurchaseOrderReferenceNumber")
    val purchaseOrderReferenceNumber: String?,
    @field:JsonKey("Quantity")
    val quantity: Double,
    @field:JsonKey("ReferenceNumber")
    val referenceNumber: String?,
    @field:JsonKey("LocationBase")
    val locationBase: Boolean?,
    @field:JsonKey("WarehouseID")
    val warehouseID: Long,
    @field:JsonKey("PurchaseOrderDetailID")
    val purchaseOrderDetailID: Long,
    @field:JsonKey("IsWeight")
    val isWeight: Boolean?,
    @field:JsonKey("IsHighlight")
    val isHighlight: Boolean?,
    @field:JsonKey("SequenceNumber")
    val sequenceNumber: String?,
    @field:JsonKey("ShippingOrderTypeTitle")
    val shippingOrderTypeTitle: String?,
    @field:JsonKey("QcQuantity")
    val qcQuantity: Double?,
    @field:JsonKey("IsFixed")
    val isFixed: Boolean?,
    @field:JsonKey("QcIsDone")
    val qcIsDone: Boolean?,
    @field:JsonKey("FixedWorkerFullName")
    val fixedWorkerFullName: String?,
    @field:JsonKey("FixedOnDate")
    val fixedOnDate: String?,
) : KeyedItem {
    // The row's key is its CheckingQCID alone, so two rows sharing that ID count as the same item
    // even if every other field differs. For example, an ID of 42 yields the key "42".
    override fun key(): String {
        return checkingQCID.toString()
    }
}
