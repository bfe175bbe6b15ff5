package com.zalvovel.data.transfer.models

import unnamed.JsonField

/**
 * Response body of a replenishment query, mapped by the JSON names in the annotations. The three
 * sums may be absent and stay null, while total is required.
 */
data class ReplenishmentModel(
    @field:JsonField("rows") val rows: List<ReplenishmentRow>,
    @field:JsonField("sumAvailableInventory") val sumAvailableInventory: Double?,
    @field:JsonField("sumRealInventory") val sumRealInventory: Double?,
    @field:JsonField("sumSuggestedTransferQuantity") val sumSuggestedTransferQuantity: Double?,
    @field:JsonField("total") val total: Int
)
