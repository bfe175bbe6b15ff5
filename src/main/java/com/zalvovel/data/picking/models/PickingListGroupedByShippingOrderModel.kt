/*
 * Wraps one Gson-decoded result of shipping-order groups: the rows list plus an Int total read
 * straight from the JSON, not computed from rows.size, so the two can differ.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingListGroupedByShippingOrderModel(@SerializedName("rows")
                                                  val rows: List<PickingListGroupedByShippingOrderRow>,
                                                  @SerializedName("total")
                                                  val total: Int)
