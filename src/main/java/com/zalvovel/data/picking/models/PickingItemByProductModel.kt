/*
 * Gson-mapped wrapper that holds per-partner picking rows and a separate total count.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingItemByProductModel(
    @SerializedName("rows")
    val rows : List<PickingItemByProductRow>,
    @SerializedName("total")
    val total: Int

)
