/*
 * Holds one product record as Gson decodes it from JSON, binding each PascalCase key named in
 * @SerializedName to a camelCase property. Every property is nullable, so a key missing from the
 * payload leaves null instead of making decoding fail. The class also implements Selectable by
 * giving a name-and-code label through string().
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

/**
 * Gson fills this class by reflection and matches the annotated names case-sensitively, so a JSON
 * key spelled any other way leaves its property null. Properties typed Any? or List<Any?>? have no
 * declared shape, so Gson decodes a JSON number as Double, an object as a map and a string as
 * String, and callers must check the type before they cast. As a data class, equals and hashCode
 * compare every property, so two products that differ only in isDirty are not equal.
 */
data class Product(
    @SerializedName("Brand")
    val brand: Any?,
    @SerializedName("BrandID")
    val brandID: Any?,
    @SerializedName("BusinessUnitID")
    val businessUnitID: String?,
    @SerializedName("CountingUnitID")
    val countingUnitID: Int?,
    @SerializedName("CreatedOn")
    val createdOn: String?,
    @SerializedName("CultureName")
    val cultureName: Any?,
    @SerializedName("DepartmentID")
    val departmentID: Any?,
    @SerializedName("Description")
    val description: Any?,
    @SerializedName("DocumentInfoID")
    val documentInfoID: Any?,
    @SerializedName("EntityID")
    val entityID: Any?,
    @SerializedName("EntityState")
    val entityState: Int?,
    @SerializedName("EntityStringKey")
    val entityStringKey: String?,
    @SerializedName("Expired")
    val expired: Boolean?,
    @SerializedName("ExpiryDateinDays")
    val expiryDateinDays: Any?,
    @SerializedName("FamilyInfoID")
    val familyInfoID: Any?,
    @SerializedName("HasBatchNumber")
    val hasBatchNumber: Boolean?,
    @SerializedName("Height")
    val height: Any?,
    @SerializedName("IsActive")
    val isActive: Boolean?,
    @SerializedName("IsDangerousGood")
    val isDangerousGood: Any?,
    @SerializedName("IsDirty")
    val isDirty: Boolean?,
    @SerializedName("IsHighlight")
    val isHighlight: Boolean?,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("LVType")
    val lVType: Any?,
    @SerializedName("Length")
    val length: Any?,
    @SerializedName("LocationInventories")
    val locationInventories: List<Any?>?,
    @SerializedName("MaximumDurationStorage")
    val maximumDurationStorage: Any?,
    @SerializedName("MaximumDurationStorageTypeID")
    val maximumDurationStorageTypeID: Any?,
    @SerializedName("MaximumTemperature")
    val maximumTemperature: Any?,
    @SerializedName("MinimumTemperature")
    val minimumTemperature: Any?,
    @SerializedName("OriginCountryID")
    val originCountryID: Any?,
    @SerializedName("Owner")
    val owner: String?,
    @SerializedName("OwnerInfoID")
    val ownerInfoID: Int?,
    @SerializedName("PalletID")
    val palletID: Any?,
    @SerializedName("ProcessName")
    val processName: Any?,
    @SerializedName("ProductBarcodes")
    val productBarcodes: List<Any?>?,
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductDescription")
    val productDescription: Any?,
    @SerializedName("ProductGroup")
    val productGroup: Any?,
    @SerializedName("ProductGroupID")
    val productGroupID: Any?,
    @SerializedName("ProductGuid")
    val productGuid: Any?,
    @SerializedName("ProductID")
    val productID: Int?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductPartners")
    val productPartners: List<Any?>?,
    @SerializedName("ProductSerials")
    val productSerials: List<Any?>?,
    @SerializedName("ProductTypeID")
    val productTypeID: Int?,
    @SerializedName("PurchaseOrderDetails")
    val purchaseOrderDetails: List<Any?>?,
    @SerializedName("ReceivingDetails")
    val receivingDetails: List<Any?>?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("Returnable")
    val returnable: Boolean?,
    @SerializedName("SectionInfoID")
    val sectionInfoID: Any?,
    @SerializedName("Serializable")
    val serializable: Boolean?,
    @SerializedName("ShippingOrderDetails")
    val shippingOrderDetails: List<Any?>?,
    @SerializedName("StorageGroupProducts")
    val storageGroupProducts: List<Any?>?,
    @SerializedName("TypeofItemID")
    val typeofItemID: Any?,
    @SerializedName("UnitOfMeasures")
    val unitOfMeasures: List<Any?>?,
    @SerializedName("Version")
    val version: String?,
    @SerializedName("Volume")
    val volume: Any?,
    @SerializedName("Weight")
    val weight: Any?,
    @SerializedName("Width")
    val width: Any?
) : Selectable {
    // Joins name and code with a hyphen: productName "Tomato" and productCode "P-17" give
    // "Tomato-P-17". A string template writes a null property as the text "null", so a product
    // with no code gives "Tomato-null".
    override fun string() = "$productName-$productCode"
}
