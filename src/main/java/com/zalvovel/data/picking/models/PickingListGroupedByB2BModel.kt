/*
 * Gson target that pairs a list of PickingListGroupedByB2BRow entries, which may contain nulls,
 * with an integer total.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingListGroupedByB2BModel(

    @field:SerializedName("rows")
    val rows: List<PickingListGroupedByB2BRow?>,

    @field:SerializedName("total")
    val total: Int

)
