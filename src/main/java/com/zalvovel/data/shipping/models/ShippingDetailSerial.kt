package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * Each row is keyed by its shipping detail ID; total is read separately from rows.
 */
data class ShippingDetailSerial(
    @et4("rows")
    val rows: List<ShippingDetailSerialRow>,
    @et4("total")
    val total: Int
)
