package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * warehouseID is nullable text, unlike the numeric IDs used in row keys.
 */
data class ShippingModel(
    @et4("rows")
    val rows: List<ShippingRow>,
    @et4("total")
    val total: Int,
    @et4("WarehouseID")
    val warehouseID: String?
)
