/*
 * Gson fills this from a dock checking response: its rows, the reported "total" and the
 * "SumQuantity" sum.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName

data class CheckingDockModel(
    @SerializedName("rows")
    val rows : List<CheckingDockRow>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("SumQuantity")
    val sumQuantity : Double
)
