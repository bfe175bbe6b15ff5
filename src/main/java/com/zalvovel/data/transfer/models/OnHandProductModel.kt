/*
 * Maps the on-hand reply: one page of rows, the total row count for paging, and the sums of
 * on-hand, real and available inventory, each of which may be null.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

data class OnHandProductModel(
    @SerializedName("rows")
    val rows: List<OnHandProductRow>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("sumOnHand")
    val sumOnHand: Double?,
    @SerializedName("sumRealInventory")
    val sumRealInventory: Double?,
    @SerializedName("sumAvailableInventory")
    val sumAvailableInventory: Double?
)
