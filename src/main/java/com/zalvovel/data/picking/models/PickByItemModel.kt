package com.zalvovel.data.picking.models

import unnamed.et4

/**
 * One page of rows; total is read from its own key, not derived from rows.size.
 */
data class PickByItemModel(
    @et4("rows")
    val rows : List<PickByItemRow>,
    @et4("total")
    val total: Int

)
