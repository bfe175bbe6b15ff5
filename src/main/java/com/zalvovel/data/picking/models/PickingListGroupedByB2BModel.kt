package com.zalvovel.data.picking.models

import unnamed.et4

/**
 * One page of B2B-grouped rows; list entries may be null.
 */
data class PickingListGroupedByB2BModel(

    @field:et4("rows")
    val rows: List<PickingListGroupedByB2BRow?>,

    @field:et4("total")
    val total: Int

)
