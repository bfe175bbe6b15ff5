/*
 * Maps one detail line of a shipping order from JSON through Gson field names, pairing product,
 * barcode and batch fields, and implements Animatable by keying on the detail ID.
 */
package com.zalvovel.data.shipping.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class ShippingOrderDetailRow(
    @SerializedName("ShippingOrderDetailID") val shippingOrderDetailID: Long,
    @SerializedName("ProductID") val productID: Long?,
    @SerializedName("ProductCode") val productCode: String?,
    @SerializedName("ProductName") val productName: String?,
    @SerializedName("ProductBarcodeID") val productBarcodeID: Long?,
    @SerializedName("ProductBarcodeNumber") val productBarcodeNumber: String,
    @SerializedName("BatchNumber") val batchNumber: String?
) : Animatable {
    /**
     * The key is the ID's decimal text, so ID 42 gives "42", and two rows with the same ID share a
     * key.
     */
    override fun key(): String {
        return shippingOrderDetailID.toString()
    }
}
