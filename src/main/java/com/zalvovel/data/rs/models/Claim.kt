package com.zalvovel.data.rs.models

import unnamed.et4

/**
 * Each property is bound to the serialized key named in its et4 annotation, so a Kotlin property
 * can be renamed freely but the annotation string must match the payload key exactly. Only
 * claimID, pODInvoiceDetailID, pODInvoiceID and partnerID are non-null; every other field may be
 * absent or null and must be checked before use. Price is held as a String, so it must be parsed
 * before any arithmetic, while the fields typed Any? keep whatever value type the payload carries.
 */
data class Claim(
    @et4("BusinessUnitID")
    val businessUnitID: String?,
    @et4("ClaimID")
    val claimID: Long,
    @et4("ClaimQuantity")
    val claimQuantity: Double?,
    @et4("ClaimReasonID")
    val claimReasonID: Long?,
    @et4("ClaimRejectReasonID")
    val claimRejectReasonID: Any?,
    @et4("ClaimStatusID")
    val claimStatusID: Int?,
    @et4("CreatedOn")
    val createdOn: String?,
    @et4("CultureName")
    val cultureName: Any?,
    @et4("Description")
    val description: String?,
    @et4("DocumentInfoIDs")
    val documentInfoIDs: List<Any?>?,
    @et4("EntityID")
    val entityID: Any?,
    @et4("EntityState")
    val entityState: Int?,
    @et4("EntityStringKey")
    val entityStringKey: String?,
    @et4("FiscalYearID")
    val fiscalYearID: Int?,
    @et4("InvoiceID")
    val invoiceID: Any?,
    @et4("IsActive")
    val isActive: Boolean?,
    @et4("IsDirty")
    val isDirty: Boolean?,
    @et4("Owner")
    val owner: String?,
    @et4("PODInvoiceDetailID")
    val pODInvoiceDetailID: Long,
    @et4("PODInvoiceID")
    val pODInvoiceID: Long,
    @et4("PartnerCode")
    val partnerCode: String?,
    @et4("PartnerID")
    val partnerID: Long,
    @et4("PartnerName")
    val partnerName: String?,
    @et4("Price")
    val price: String?,
    @et4("ProcessName")
    val processName: Any?,
    @et4("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @et4("ProductCode")
    val productCode: String?,
    @et4("ProductID")
    val productID: Int?,
    @et4("ProductName")
    val productName: String?,
    @et4("Quantity")
    val quantity: Double?,
    @et4("QuiddityTypeID")
    val quiddityTypeID: Int?,
    @et4("ReferenceNumber")
    val referenceNumber: String?,
    @et4("ShippingID")
    val shippingID: Int?,
    @et4("ShippingNumber")
    val shippingNumber: String?,
    @et4("ShippingOrderDetailID")
    val shippingOrderDetailID: Any?,
    @et4("StoreDescription")
    val storeDescription: String?,
    @et4("Version")
    val version: String?,
    @et4("WarehouseCode")
    val warehouseCode: String?,
    @et4("WarehouseDescription")
    val warehouseDescription: String?,
    @et4("WarehouseID")
    val warehouseID: Int?,
    @et4("WarehouseName")
    val warehouseName: String?
)
