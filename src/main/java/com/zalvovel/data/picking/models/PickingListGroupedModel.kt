/*
 * Holds a Gson-decoded list of PickingListGroupedRow entries under "rows", with a separate Int
 * "total" taken from the same JSON rather than from the list size.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingListGroupedModel(@SerializedName("rows")
                                   val rows: List<PickingListGroupedRow>,
                                   @SerializedName("total")
                                   val total: Int)
