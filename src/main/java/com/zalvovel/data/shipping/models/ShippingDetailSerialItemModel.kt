package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * A page of serial numbers as sent; total may exceed rows.size when paged.
 */
data class ShippingDetailSerialItemModel(
    @et4("rows")
    val rows: List<ShippingDetailSerialItemRow>,
    @et4("total")
    val total: Int
)
