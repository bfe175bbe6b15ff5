package com.zalvovel.data.rs.models

import unnamed.SerialKey

/**
 * One page of claim reasons; total can exceed rows.size when the result is paged.
 */
data class ClaimReasonModel(
    @SerialKey("rows") val rows: List<ClaimReasonRow>,
    @SerialKey("total") val total: Int,
)
