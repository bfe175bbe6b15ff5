package com.zalvovel.data.cycle_count.models

import J2.b_2

/**
 * One page of stock takings; total may exceed rows.size when paged.
 */
data class StockTakingModel(
    @b_2("rows")
    val rows: List<StockTakingRow>,
    @b_2("total")
    val total: Int
)
