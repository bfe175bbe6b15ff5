package com.zalvovel.data.receiving.model

import unnamed.JsonName

/**
 * One page of serial rows; total is the server's count across all pages, so it can exceed
 * rows.size.
 */
data class ReceivingSerialModel(
    @JsonName("rows")
    val rows: List<ReceivingSerialRow>,

    @JsonName("total")
    val total: Int
)
