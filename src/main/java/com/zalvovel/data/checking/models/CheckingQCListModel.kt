package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

/**
 * One page of a pallet's QC rows, with the total count.
 */
data class CheckingQCListModel(
    @SerializedName("rows") val rows: List<CheckingQCListRow>,
    @SerializedName("total") val total: Int
)
