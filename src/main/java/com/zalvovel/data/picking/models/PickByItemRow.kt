/*
 * One product line in a picking list, mapped by Gson and also Java-Serializable so that an
 * instance can be written whole.
 */
package com.zalvovel.data.picking.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickByItemRow(
    @SerializedName("ProductCode")
    val productCode: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductID")
    val productID: Long,
    @SerializedName("IsWeight")
    val isWeight: Boolean?,
    @SerializedName("Total")
    val total: Double?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("LocationCode")
    val locationCode: String?,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("IsHighlight")
    val isHighlight: Boolean?
) : Animatable, Serializable {
    /**
     * Animation key is the product code; a null code becomes an empty key, so rows without a code
     * would share it.
     */
    override fun key(): String = productCode ?: ""
}
