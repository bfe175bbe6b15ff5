package com.zalvovel.data.rs.models

import unnamed.SerialKey
import unnamed.StringProvider

data class ClaimReasonRow(
    @SerialKey("ClaimReasonID") val claimReasonID: Long,
    @SerialKey("ClaimReasonTitle") val claimReasonTitle: String,
) : StringProvider {

    /**
     * The title alone is the display string, so two reasons with the same title look identical.
     */
    override fun string(): String = claimReasonTitle
}
