/*
 * Maps one waybill row from JSON. Only the waybill id is required, and the RS status comes both as
 * an id and as a display title.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

/**
 * One waybill registered for a shipping, with its RS status.
 */
data class WaybillInfoRow(
    @SerializedName("WaybillInfoID") val waybillInfoID: Long,
    @SerializedName("WaybillNumber") val waybillNumber: String?,
    @SerializedName("ShippingID") val shippingID: Long?,
    @SerializedName("RsStatusID") val rsStatusID: Int?,
    @SerializedName("RsStatusTitle") val rsStatusTitle: String?,
) : Animatable {
    /**
     * Keyed by waybillInfoID as text, so 9 gives "9".
     */
    override fun key(): String = waybillInfoID.toString()
}
