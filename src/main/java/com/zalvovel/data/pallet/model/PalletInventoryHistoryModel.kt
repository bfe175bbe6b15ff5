/*
 * One page of pallet inventory history rows with their total count.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName

data class PalletInventoryHistoryModel(
    @SerializedName("rows")
    val rows: List<PalletInventoryHistoryRow>?,
    @SerializedName("total")
    val total: Int
)
