package com.zalvovel.data.loading.models

import unnamed.et4

/**
 * One page of grouped rows; total is a separate field and need not equal rows.size.
 */
data class LoadingListGroupedModel(
    @et4("rows")
    val rows: List<LoadingListGroupedRow>,
    @et4("total")
    val total: Int
)
