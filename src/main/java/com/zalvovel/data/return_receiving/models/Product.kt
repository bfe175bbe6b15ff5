package com.zalvovel.data.return_receiving.models

import unnamed.Labeled
import unnamed.et4

/**
 * Every field is nullable, so code reading a Product must handle each one being absent. The Any?
 * fields carry no type, so their contents are only checked at runtime where they are cast. Because
 * this is a data class, equals and hashCode compare all fields, including the nested lists. Two
 * products with the same ID but different lists therefore count as unequal.
 */
data class Product(
    @et4("Brand")
    val brand: Any?,
    @et4("BrandID")
    val brandID: Any?,
    @et4("BusinessUnitID")
    val businessUnitID: String?,
    @et4("CountingUnitID")
    val countingUnitID: Int?,
    @et4("CreatedOn")
    val createdOn: String?,
    @et4("CultureName")
    val cultureName: Any?,
    @et4("DepartmentID")
    val departmentID: Any?,
    @et4("Description")
    val description: Any?,
    @et4("DocumentInfoID")
    val documentInfoID: Any?,
    @et4("EntityID")
    val entityID: Any?,
    @et4("EntityState")
    val entityState: Int?,
    @et4("EntityStringKey")
    val entityStringKey: String?,
    @et4("Expired")
    val expired: Boolean?,
    @et4("ExpiryDateinDays")
    val expiryDateinDays: Any?,
    @et4("FamilyInfoID")
    val familyInfoID: Any?,
    @et4("HasBatchNumber")
    val hasBatchNumber: Boolean?,
    @et4("Height")
    val height: Any?,
    @et4("IsActive")
    val isActive: Boolean?,
    @et4("IsDangerousGood")
    val isDangerousGood: Any?,
    @et4("IsDirty")
    val isDirty: Boolean?,
    @et4("IsHighlight")
    val isHighlight: Boolean?,
    @et4("IsWeight")
    val isWeight: Boolean?,
    @et4("LVType")
    val lVType: Any?,
    @et4("Length")
    val length: Any?,
    @et4("LocationInventories")
    val locationInventories: List<Any?>?,
    @et4("MaximumDurationStorage")
    val maximumDurationStorage: Any?,
    @et4("MaximumDurationStorageTypeID")
    val maximumDurationStorageTypeID: Any?,
    @et4("MaximumTemperature")
    val maximumTemperature: Any?,
    @et4("MinimumTemperature")
    val minimumTemperature: Any?,
    @et4("OriginCountryID")
    val originCountryID: Any?,
    @et4("Owner")
    val owner: String?,
    @et4("OwnerInfoID")
    val ownerInfoID: Int?,
    @et4("PalletID")
    val palletID: Any?,
    @et4("ProcessName")
    val processName: Any?,
    @et4("ProductBarcodes")
    val productBarcodes: List<Any?>?,
    @et4("ProductCode")
    val productCode: String?,
    @et4("ProductDescription")
    val productDescription: Any?,
    @et4("ProductGroup")
    val productGroup: Any?,
    @et4("ProductGroupID")
    val productGroupID: Any?,
    @et4("ProductGuid")
    val productGuid: Any?,
    @et4("ProductID")
    val productID: Int?,
    @et4("ProductName")
    val productName: String?,
    @et4("ProductPartners")
    val productPartners: List<Any?>?,
    @et4("ProductSerials")
    val productSerials: List<Any?>?,
    @et4("ProductTypeID")
    val productTypeID: Int?,
    @et4("PurchaseOrderDetails")
    val purchaseOrderDetails: List<Any?>?,
    @et4("ReceivingDetails")
    val receivingDetails: List<Any?>?,
    @et4("ReferenceNumber")
    val referenceNumber: String?,
    @et4("Returnable")
    val returnable: Boolean?,
    @et4("SectionInfoID")
    val sectionInfoID: Any?,
    @et4("Serializable")
    val serializable: Boolean?,
    @et4("ShippingOrderDetails")
    val shippingOrderDetails: List<Any?>?,
    @et4("StorageGroupProducts")
    val storageGroupProducts: List<Any?>?,
    @et4("TypeofItemID")
    val typeofItemID: Any?,
    @et4("UnitOfMeasures")
    val unitOfMeasures: List<Any?>?,
    @et4("Version")
    val version: String?,
    @et4("Volume")
    val volume: Any?,
    @et4("Weight")
    val weight: Any?,
    @et4("Width")
    val width: Any?
) : Labeled {
    // Builds the label as name, hyphen, code. For example, name "Bolt" and code "B12" give
    // "Bolt-B12". A null in either field is rendered as the text "null", as in "null-B12", and is
    // not skipped. A hyphen inside either value makes the joined label impossible to split back
    // into its two parts.
    override fun string() = "$productName-$productCode"
}
