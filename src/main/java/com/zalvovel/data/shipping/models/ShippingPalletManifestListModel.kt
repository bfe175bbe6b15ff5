package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * Same rows-plus-total shape as the other list models; total may exceed rows.size.
 */
data class ShippingPalletManifestListModel(
    @field:et4("rows") val rows: List<ShippingPalletManifestRow>,
    @field:et4("total") val total: Int
)
