/*
 * Maps one page of transfer or inventory rows, with the total count for paging and the sums of
 * real and available inventory.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

data class TransferModel(
    @SerializedName("rows")
    val rows: List<TransferRow>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("sumRealInventory")
    val sumRealInventory: Double?,
    @SerializedName("sumAvailableInventory")
    val sumAvailableInventory: Double?
)
