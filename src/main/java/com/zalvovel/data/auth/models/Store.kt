/*
 * Holds one store record read from JSON with Gson, where each SerializedName annotation maps a
 * capitalised JSON key onto a camelCase Kotlin property. Gson fills the properties directly, so no
 * extra parsing step is needed. Every property is nullable, so a key that is absent or set to null
 * in the JSON becomes null rather than causing an error.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? or List<Any?> take whatever Gson builds for an untyped value: numbers
 * become Double, objects become LinkedTreeMap and arrays become ArrayList. Callers must cast these
 * values before use. Because this is a data class, equals and hashCode compare every property,
 * including those lists.
 */
data class Store (
    @SerializedName("Address")
    val address: String?,
    @SerializedName("BusinessUnitID")
    val businessUnitID: String?,
    @SerializedName("City")
    val city: Any?,
    @SerializedName("CreatedOn")
    val createdOn: String?,
    @SerializedName("CultureName")
    val cultureName: Any?,
    @SerializedName("DeliveryPlannings")
    val deliveryPlannings: List<Any?>?,
    @SerializedName("DocumentInfoID")
    val documentInfoID: Any?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("EntityID")
    val entityID: Any?,
    @SerializedName("EntityState")
    val entityState: Int?,
    @SerializedName("EntityStringKey")
    val entityStringKey: String?,
    @SerializedName("IsActive")
    val isActive: Boolean?,
    @SerializedName("IsDirty")
    val isDirty: Boolean?,
    @SerializedName("Owner")
    val owner: String?,
    @SerializedName("PalletManifests")
    val palletManifests: List<Any?>?,
    @SerializedName("PartnerCode")
    val partnerCode: String?,
    @SerializedName("PartnerID")
    val partnerID: Int?,
    @SerializedName("PartnerName")
    val partnerName: String?,
    @SerializedName("PartnerRoleID")
    val partnerRoleID: Int?,
    @SerializedName("PartnerTypeID")
    val partnerTypeID: Int?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("PostalCode")
    val postalCode: Any?,
    @SerializedName("ProcessName")
    val processName: Any?,
    @SerializedName("ProductLocationActivities")
    val productLocationActivities: List<Any?>?,
    @SerializedName("ProductPartners")
    val productPartners: List<Any?>?,
    @SerializedName("PurchaseOrders")
    val purchaseOrders: List<Any?>?,
    @SerializedName("Receivings")
    val receivings: List<Any?>?,
    @SerializedName("SequenceNumber")
    val sequenceNumber: Any?,
    @SerializedName("ShippingOrders")
    val shippingOrders: List<Any?>?,
    @SerializedName("ShippingPallets")
    val shippingPallets: List<Any?>?,
    @SerializedName("StoreDeliverySchedules")
    val storeDeliverySchedules: List<Any?>?,
    @SerializedName("Version")
    val version: String?
)
