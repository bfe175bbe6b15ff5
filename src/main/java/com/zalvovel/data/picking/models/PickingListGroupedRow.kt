package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * One customer (store) with open picking lines, and the dock its lines go to; it is handed on to the
 * store picking detail.
 */
data class PickingListGroupedRow(
    @SerializedName("CustomerID")
    val customerID: Long?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("CustomerCode")
    val customerCode: String?,
    @SerializedName("DockID")
    val dockID: Long?,
    @SerializedName("DockNumber")
    val dockNumber: String?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("Total")
    val total: Double?
) : Animatable, Serializable {
    /**
     * Keyed by customer alone, so the dock plays no part in a row's identity. A row with no
     * customerID gets the empty string as its key.
     */
    override fun key(): String = customerID?.toString() ?: ""
}
