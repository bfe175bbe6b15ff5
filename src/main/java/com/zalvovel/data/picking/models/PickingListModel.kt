package com.zalvovel.data.picking.models

import unnamed.JsonKey

/**
 * Summary fields sumQuantity, totalPicked and sumPickedQuantity are nullable, so they may be
 * absent from the payload; total and dataCountWithoutSearch are required.
 */
data class PickingListModel(
    @field:JsonKey("rows") val rows: List<PickingListRow>,
    @field:JsonKey("total") val total: Int,
    @field:JsonKey("DataCountWithoutSearch") val dataCountWithoutSearch: Int,
    @field:JsonKey("SumQuantity") val sumQuantity: Double?,
    @field:JsonKey("TotalPicked") val totalPicked: Int?,
    @field:JsonKey("SumPickedQuantity") val sumPickedQuantity: Double?,
)
