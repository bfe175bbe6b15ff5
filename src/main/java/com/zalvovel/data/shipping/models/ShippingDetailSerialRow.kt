/*
 * Maps one shipping detail line from JSON, with the text fields and the quantity nullable but the
 * ID required. The class is both Animatable and Serializable.
 */
package com.zalvovel.data.shipping.models

import java.io.Serializable
import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class ShippingDetailSerialRow(
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("CustomerCode")
    val customerCode: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("ShippingDetailID")
    val shippingDetailID: Long
) : Animatable, Serializable {
    /**
     * Key comes only from shippingDetailID, e.g. 42 gives "42", so two rows that share an ID but
     * differ in product or quantity get the same key.
     */
    override fun key(): String {
        return shippingDetailID.toString()
    }
}
