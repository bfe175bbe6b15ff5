/*
 * Gson binds each property to the response key in its @SerializedName, giving a list of rows, a
 * nullable quantity sum and an integer total.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

data class OnHandProductDetailModel(
    @field:SerializedName("rows")
    val rows: List<OnHandProductDetailRow>,
    @field:SerializedName("sumQuantity")
    val sumQuantity: Double?,
    @field:SerializedName("total")
    val total: Int
)
