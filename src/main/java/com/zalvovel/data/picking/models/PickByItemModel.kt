/*
 * Gson-mapped wrapper that pairs a list of item picking rows with a separate total.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickByItemModel(
    @SerializedName("rows")
    val rows : List<PickByItemRow>,
    @SerializedName("total")
    val total: Int

)
