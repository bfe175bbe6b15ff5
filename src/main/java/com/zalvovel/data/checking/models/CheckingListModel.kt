package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

/**
 * One page of a customer's checkings; dataCountWithoutSearch counts them without the keyword, so 0
 * means nothing is left to check.
 */
data class CheckingListModel(
    @SerializedName("rows") val rows: List<CheckingListRow>,
    @SerializedName("total") val total: Int,
    @SerializedName("DataCountWithoutSearch") val dataCountWithoutSearch: Int
)
