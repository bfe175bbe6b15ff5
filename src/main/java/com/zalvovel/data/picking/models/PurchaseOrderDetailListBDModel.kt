/*
 * Carries one Gson-parsed page of purchase-order detail rows, with its total and the count taken
 * without the search filter.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PurchaseOrderDetailListBDModel(
    @field:SerializedName("rows") val rows: List<PurchaseOrderDetailListBDRow>,
    @field:SerializedName("total") val total: Int,
    @field:SerializedName("DataCountWithoutSearch") val dataCountWithoutSearch: Int,
)
