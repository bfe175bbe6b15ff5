/*
 * One page of manual putaway tasks: that page's rows and the server's total count.
 */
package com.zalvovel.data.manual_putaway.models

import com.google.gson.annotations.SerializedName

data class ManualPutawayModel(
    @SerializedName("rows") val rows: List<ManualPutawayRow>?,
    @SerializedName("total") val total: Int?,
)
