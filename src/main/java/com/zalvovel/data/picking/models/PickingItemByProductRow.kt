/*
 * Per-partner picking summary: SumQuantity comes from the payload next to the detail list and is
 * not computed here.
 */
package com.zalvovel.data.picking.models

import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class PickingItemByProductRow(
    @SerializedName("PartnerCode")
    val partnerCode: String?,
    @SerializedName("PartnerName")
    val partnerName: String?,
    @SerializedName("PartnerID")
    val partnerID: Long,
    @SerializedName("SumQuantity")
    val sumQuantity: Double?,
    @SerializedName("PickingItemDetails")
    val pickingItemDetails: List<PickingItemByProductDetail>
) : Animatable {
    /**
     * Rows are keyed by partner code, with an empty key when the code is absent.
     */
    override fun key(): String = partnerCode ?: ""
}
