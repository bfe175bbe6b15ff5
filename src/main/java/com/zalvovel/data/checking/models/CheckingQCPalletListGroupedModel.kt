/*
 * Gson-mapped page of grouped pallet rows, paired with a separate total count.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

data class CheckingQCPalletListGroupedModel(
    @SerializedName("rows")
    val rows: List<CheckingQCPalletListGroupedRow>,
    @SerializedName("total")
    val total: Int
)
