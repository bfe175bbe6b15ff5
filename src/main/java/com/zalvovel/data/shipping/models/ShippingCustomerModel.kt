package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * total is read as its own field, not taken from rows.size.
 */
data class ShippingCustomerModel(
    @et4("rows") val rows: List<ShippingCustomerRow>,
    @et4("total") val total: Int
)
