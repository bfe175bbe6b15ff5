package com.zalvovel.data.picking.models

import unnamed.et4

/**
 * The purchaseOrderDetail field may be null alongside a non-empty row list.
 */
data class PickingListBDModel(
    @et4("rows")
    val rows: List<PickingListBDRow>,
    @et4("total")
    val total: Int,
    @et4("purchaseOrderDetail")
    val purchaseOrderDetail: PurchaseOrderDetailListBDRow?
)
