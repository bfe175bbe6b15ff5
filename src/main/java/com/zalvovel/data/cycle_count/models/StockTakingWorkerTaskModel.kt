package com.zalvovel.data.cycle_count.models

import J2.b_2

/**
 * Page of worker tasks; total counts all matching tasks.
 */
data class StockTakingWorkerTaskModel(
    @b_2("rows")
    val rows: List<StockTakingWorkerTaskRow>,
    @b_2("total")
    val total: Int
)
