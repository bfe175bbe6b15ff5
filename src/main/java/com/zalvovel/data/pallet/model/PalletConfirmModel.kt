/*
 * One page of pallet manifests, with total and a second nullable count, DataCountWithoutSearch.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName

data class PalletConfirmModel(
    @SerializedName("rows")
    val rows: List<PalletConfirmRow>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("DataCountWithoutSearch")
    val dataCountWithoutSearch: Int?
)
