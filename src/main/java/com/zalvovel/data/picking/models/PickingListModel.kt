/*
 * Carries one Gson-parsed page of picking-list rows, plus counts and quantity totals keyed by the
 * exact JSON names in each annotation.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingListModel(
    @field:SerializedName("rows") val rows: List<PickingListRow>,
    @field:SerializedName("total") val total: Int,
    @field:SerializedName("DataCountWithoutSearch") val dataCountWithoutSearch: Int,
    @field:SerializedName("SumQuantity") val sumQuantity: Double?,
    @field:SerializedName("TotalPicked") val totalPicked: Int?,
    @field:SerializedName("SumPickedQuantity") val sumPickedQuantity: Double?,
)
