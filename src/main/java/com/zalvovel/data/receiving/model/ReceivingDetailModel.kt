package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

/**
 * A page of open tasks of one receiving; receiving carries its current Total and Count, and
 * dataCountWithoutSearch the open tasks left whatever the keyword.
 */
data class ReceivingDetailModel(
    @SerializedName("rows") val rows: List<ReceivingDetailRow>,
    @SerializedName("total") val total: Int,
    @SerializedName("Receiving") val receiving: ReceivingRow?,
    @SerializedName("DataCountWithoutSearch") val dataCountWithoutSearch: Int
)
