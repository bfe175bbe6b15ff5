/*
 * Gson fills this picking-list response from the JSON keys named in each @SerializedName, giving
 * the rows with their counts and quantity totals.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

/**
 * The last three fields are nullable, so they stay null when the JSON omits them.
 */
data class PickingListByB2BModel(
    @SerializedName("DataCountWithoutSearch")
    val dataCountWithoutSearch: Int,
    @SerializedName("rows")
    val rows: List<PickingListByB2BRow>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("SumQuantity")
    val sumQuantity: Double?,
    @SerializedName("TotalPicked")
    val totalPicked: Int?,
    @SerializedName("SumPickedQuantity")
    val sumPickedQuantity: Double?
)
