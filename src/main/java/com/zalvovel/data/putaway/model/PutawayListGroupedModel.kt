/*
 * A page of receipts awaiting putaway; its rows reuse PutawayListGroupedRow from the manual
 * putaway models.
 */
package com.zalvovel.data.putaway.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow

data class PutawayListGroupedModel(
    @SerializedName("rows") val rows: List<PutawayListGroupedRow>?,
    @SerializedName("total") val total: Int?,
)
