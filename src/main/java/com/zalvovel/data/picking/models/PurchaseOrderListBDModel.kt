/*
 * One page of BD purchase order rows with the total count, returned by both the plain and the
 * grouped list.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PurchaseOrderListBDModel(
    @SerializedName("rows") val rows: List<PurchaseOrderListBDRow>,
    @SerializedName("total") val total: Int,
)
