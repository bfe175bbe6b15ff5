package com.zalvovel.data.transfer.models

import unnamed.et4

/**
 * Response wrapper for on-hand product detail: the matched rows plus totals; sumQuantity is
 * nullable while total is not.
 */
data class OnHandProductDetailModel(
    @field:et4("rows")
    val rows: List<OnHandProductDetailRow>,
    @field:et4("sumQuantity")
    val sumQuantity: Double?,
    @field:et4("total")
    val total: Int
)
