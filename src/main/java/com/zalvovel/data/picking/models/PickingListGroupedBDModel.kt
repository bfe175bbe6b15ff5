/*
 * Gson target that pairs a list of grouped rows, which may contain nulls, with an integer total.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingListGroupedBDModel(

    @field:SerializedName("rows")
    val rows: List<PickingListGroupedBDRow?>,

    @field:SerializedName("total")
    val total: Int

)
