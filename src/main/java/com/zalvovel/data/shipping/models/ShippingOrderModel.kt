package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * One page of orders; total counts all matches, not just rows.
 */
data class ShippingOrderModel(
    @field:et4("rows") val rows: List<ShippingOrderRow>,
    @field:et4("total") val total: Int
)
