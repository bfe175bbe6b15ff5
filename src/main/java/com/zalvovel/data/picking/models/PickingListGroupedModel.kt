package com.zalvovel.data.picking.models

import unnamed.JsonName

/**
 * A page of grouped rows, where total is read from JSON as given and is not computed from the size
 * of rows.
 */
data class PickingListGroupedModel(@JsonName("rows")
                                   val rows: List<PickingListGroupedRow>,
                                   @JsonName("total")
                                   val total: Int)
