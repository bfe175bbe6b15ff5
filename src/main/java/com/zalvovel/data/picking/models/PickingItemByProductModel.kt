package com.zalvovel.data.picking.models

import unnamed.et4

/**
 * Rows holds one page; total comes from the payload, not the list size.
 */
data class PickingItemByProductModel(
    @et4("rows")
    val rows : List<PickingItemByProductRow>,
    @et4("total")
    val total: Int

)
