/*
 * Gson-mapped page of picking rows with a total and a nullable purchase-order detail.
 */
package com.zalvovel.data.picking.models

import com.google.gson.annotations.SerializedName

data class PickingListBDModel(
    @SerializedName("rows")
    val rows: List<PickingListBDRow>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("purchaseOrderDetail")
    val purchaseOrderDetail: PurchaseOrderDetailListBDRow?
)
