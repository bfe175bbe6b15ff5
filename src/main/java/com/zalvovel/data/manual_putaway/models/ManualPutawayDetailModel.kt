package com.zalvovel.data.manual_putaway.models

import com.google.gson.annotations.SerializedName

/**
 * The lines put away for one task; task carries the task's current totals.
 */
data class ManualPutawayDetailModel(
    @SerializedName("rows") val rows: List<ManualPutawayDetailRow>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("Task") val task: ManualPutawayRow?,
)
