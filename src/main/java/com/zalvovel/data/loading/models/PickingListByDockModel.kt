package com.zalvovel.data.loading.models

import unnamed.et4

/**
 * Holds total alongside dataCountWithoutSearch, the count before any search filter.
 */
data class PickingListByDockModel (
    @et4("rows")
    val rows: List<PickingListByDockRow>,
    @et4("total")
    val total: Int,
    @et4("DataCountWithoutSearch")
    val dataCountWithoutSearch: Int
)
