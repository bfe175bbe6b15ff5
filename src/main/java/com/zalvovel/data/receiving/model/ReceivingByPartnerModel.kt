/*
 * A page of per-sender receiving groups and the total used for paging.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class ReceivingByPartnerModel(
    @SerializedName("rows") val rows: List<ReceivingByPartnerRow>,
    @SerializedName("total") val total: Int
)
