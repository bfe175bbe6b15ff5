/*
 * Maps one warehouse location for a picker, moving the JSON ID and code into shorter property
 * names.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class WarehouseLocationRow(
    @SerializedName("WarehouseLocationID")
    val locationId: Long,
    @SerializedName("WarehouseLocationCode")
    val locationCode: String
) : Selectable {
    /**
     * The picker shows each location by its code.
     */
    override fun string(): String = locationCode
}
