package com.zalvovel.data.shipping.models

import unnamed.et4

/**
 * Unlike the other models, this single field is non-nullable.
 */
data class PalletMaskModel(
    @et4("PalletMaskAbbreviation") val palletMaskAbbreviation: String
)
