package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

/**
 * One page of checkings grouped by customer (or by consignee), with the total count of groups.
 */
data class CheckingListGroupedModel(
    @SerializedName("rows") val rows: List<CheckingListGroupedRow>,
    @SerializedName("total") val total: Int
)
