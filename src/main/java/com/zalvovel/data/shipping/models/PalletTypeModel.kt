package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * total is read as its own field, not computed from rows.size.
 */
data class PalletTypeModel(
    @et4("rows") val rows: List<PalletTypeRow>,
    @et4("total") val total: Int
)
