package com.zalvovel.data.picking.models

import unnamed.JsonKey

/**
 * Page of rows; total is the filtered count and dataCountWithoutSearch the count before search
 * filtering.
 */
data class PurchaseOrderDetailListBDModel(
    @field:JsonKey("rows") val rows: List<PurchaseOrderDetailListBDRow>,
    @field:JsonKey("total") val total: Int,
    @field:JsonKey("DataCountWithoutSearch") val dataCountWithoutSearch: Int,
)
