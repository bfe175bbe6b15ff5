/*
 * One page of pallet inventory rows with the server's total count.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName

data class PalletInventoryModel(
    @SerializedName("rows")
    val rows: List<PalletInventoryRow>?,
    @SerializedName("total")
    val total: Int
)
