/*
 * Maps one invoice detail line from JSON through Gson, which reads the keys named in the
 * SerializedName annotations rather than the Kotlin property names. Nullable properties take null
 * JSON values, while productID, pODInvoiceDetailID and hasClaim are declared non-null.
 */
package com.zalvovel.data.rs.models

import java.io.Serializable
import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

/**
 * Implements java.io.Serializable, and every property is a String, Long, Boolean or Double, so the
 * whole row can be serialized.
 */
data class PODInvoiceDetailRow(
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductBarcodeNumber")
    val productBarcodeNumber: String?,
    @SerializedName("ProductID")
    val productID: Long,
    @SerializedName("PODInvoiceDetailID")
    val pODInvoiceDetailID: Long,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("HasClaim")
    val hasClaim: Boolean,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("ReferenceNumber")
    val referenceNumber: String?,
    @SerializedName("ClaimQuantity")
    val claimQuantity: Double?,
    @SerializedName("ClaimStatusTitle")
    val claimStatusTitle: String?,
    @SerializedName("ClaimCreatedOnDate")
    val claimCreatedOnDate: String?,
    @SerializedName("ClaimModifyOnDate")
    val claimModifyOnDate: String?,
) : Serializable , Animatable{
    /**
     * Builds the key from productID alone, so a productID of 42 gives "42". Two rows for the same
     * product share a key even when their pODInvoiceDetailID values differ.
     */
    override fun key(): String = productID.toString()
}
