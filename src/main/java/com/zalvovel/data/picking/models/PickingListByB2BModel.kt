package com.zalvovel.data.picking.models

import unnamed.JsonName

/**
 * JSON keys differ in casing ("rows", "total" vs "SumQuantity"), so each field names its key
 * explicitly; the sums and picked count are nullable.
 */
data class PickingListByB2BModel(
    @JsonName("DataCountWithoutSearch")
    val dataCountWithoutSearch: Int,
    @JsonName("rows")
    val rows: List<PickingListByB2BRow>,
    @JsonName("total")
    val total: Int,
    @JsonName("SumQuantity")
    val sumQuantity: Double?,
    @JsonName("TotalPicked")
    val totalPicked: Int?,
    @JsonName("SumPickedQuantity")
    val sumPickedQuantity: Double?
)
