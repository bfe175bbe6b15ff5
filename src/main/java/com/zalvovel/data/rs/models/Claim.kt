package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the serialized key named in its @SerializedName annotation, so a Kotlin property
 * can be renamed freely but the annotation string must match the payload key exactly. Only
 * claimID, pODInvoiceDetailID, pODInvoiceID and partnerID are non-null; every other field may be
 * absent or null and must be checked before use. Price is held as a String, so it must be parsed
 * before any arithmetic, while the fields typed Any? keep whatever value type the payload carries.
 */
data class Claim(
    @SerializedName("BusinessUnitID")
    val businessUnitID: String?,
    @SerializedName("ClaimID")
    val claimID: Long,
    @SerializedName("ClaimQuantity")
    val claimQuantity: Double?,
    @SerializedName("ClaimReasonID")
    val claimReasonID: Long?,
    @SerializedName("ClaimRejectReasonID")
    val claimRejectReasonID: Any?,
    @SerializedName("ClaimStatusID")
    val claimStatusID: Int?,
    @SerializedName("CreatedOn")
    val createdOn: String?,
    @SerializedName("CultureName")
    val cultureName: Any?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("DocumentInfoIDs")
    val documentInfoIDs: List<Any?>?,
    @SerializedName("EntityID")
    val entityID: Any?,
    @SerializedName("EntityState")
    val entityState: Int?,
    @SerializedName("EntityStringKey")
    val entityStringKey: String?,
    @SerializedName("FiscalYearID")
    val fiscalYearID: Int?,
    @SerializedName("InvoiceID")
    val invoiceID: Any?,
    @SerializedName("IsActive")
    val isActive: Boolean?,
    @SerializedName("IsDirty")
    val isDirty: Boolean?,
    @SerializedName("Owner")
    val owner: String?,
    @SerializedName("PODInvoiceDetailID")
    val pODInvoiceDetailID: Long,
    @SerializedName("PODInvoiceID")
    val pODInvoiceID: Long,
    @SerializedName("PartnerCode")
    val partnerCode: String?,
    @SerializedName("PartnerID")
    val partnerID: Long,
    @SerializedName("PartnerName")
    val partnerName: String?,
    @SerializedName("Price")
    val price: String?,
    @SerializedName("ProcessName")
    val processName: Any?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductID")
    val productID: Int?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("QuiddityTypeID")
    val quiddityTypeID: Int?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("ShippingID")
    val shippingID: Int?,
    @SerializedName("ShippingNumber")
    val shippingNumber: String?,
    @SerializedName("ShippingOrderDetailID")
    val shippingOrderDetailID: Any?,
    @SerializedName("StoreDescription")
    val storeDescription: String?,
    @SerializedName("Version")
    val version: String?,
    @SerializedName("WarehouseCode")
    val warehouseCode: String?,
    @SerializedName("WarehouseDescription")
    val warehouseDescription: String?,
    @SerializedName("WarehouseID")
    val warehouseID: Int?,
    @SerializedName("WarehouseName")
    val warehouseName: String?
)
