/*
 * A page of return lines with a paging total and a quantity sum, each of which may be null.
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName

data class ReturnDetailModel(
    @SerializedName("rows") val rows: List<ReturnDetailRow>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("SumQuantity") val sumQuantity: Double?,
)
