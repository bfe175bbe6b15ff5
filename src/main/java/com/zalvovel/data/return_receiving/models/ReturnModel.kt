/*
 * Holds one page of return receivings: the rows and the server's total count.
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName

data class ReturnModel(
    @SerializedName("rows") val rows: List<ReturnRow>?,
    @SerializedName("total") val total: Int?,
)
