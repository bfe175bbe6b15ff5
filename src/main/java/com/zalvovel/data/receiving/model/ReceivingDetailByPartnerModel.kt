/*
 * A page of one partner's task rows, with the paging total and a count taken without the search
 * keyword.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class ReceivingDetailByPartnerModel(
    @SerializedName("rows") val rows: List<ReceivingDetailByPartnerRow>,
    @SerializedName("total") val total: Int,
    @SerializedName("DataCountWithoutSearch") val dataCountWithoutSearch: Int
)
