package com.zalvovel.data.picking.models

import unnamed.et4

/**
 * One page of grouped rows; total is reported separately from rows.size.
 */
data class PickingListGroupedBDModel(

    @field:et4("rows")
    val rows: List<PickingListGroupedBDRow?>,

    @field:et4("total")
    val total: Int

)
