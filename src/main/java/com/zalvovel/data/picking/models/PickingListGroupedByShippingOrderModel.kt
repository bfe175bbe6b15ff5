package com.zalvovel.data.picking.models

import unnamed.JsonName

/**
 * A page of rows grouped by shipping order, where total is a separate count read from JSON and not
 * derived from rows.
 */
data class PickingListGroupedByShippingOrderModel(@JsonName("rows")
                                                  val rows: List<PickingListGroupedByShippingOrderRow>,
                                                  @JsonName("total")
                                                  val total: Int)
