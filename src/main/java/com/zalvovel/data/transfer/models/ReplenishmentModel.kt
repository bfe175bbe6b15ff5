/*
 * Holds a JSON response that Gson deserializes into a list of replenishment rows, three aggregate
 * sums and an integer total.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

/**
 * The sums are nullable Doubles, so a key missing from the JSON leaves them null.
 */
data class ReplenishmentModel(
    @field:SerializedName("rows") val rows: List<ReplenishmentRow>,
    @field:SerializedName("sumAvailableInventory") val sumAvailableInventory: Double?,
    @field:SerializedName("sumRealInventory") val sumRealInventory: Double?,
    @field:SerializedName("sumSuggestedTransferQuantity") val sumSuggestedTransferQuantity: Double?,
    @field:SerializedName("total") val total: Int
)
