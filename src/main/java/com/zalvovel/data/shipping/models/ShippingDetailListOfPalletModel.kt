package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * total is read as its own field, not taken from rows.size.
 */
data class ShippingDetailListOfPalletModel(
    @et4("rows") val rows: List<ShippingDetailListOfPalletRow>,
    @et4("total") val total: Int
)
