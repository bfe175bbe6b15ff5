package com.zalvovel.data.checking.models

import unnamed.JsonKey

/**
 * One page of grouped pallet rows, with the reported total count.
 */
data class CheckingQCPalletListGroupedModel(
    @field:JsonKey("rows")
    val rows: List<CheckingQCPalletListGroupedRow>,
    @field:JsonKey("total")
    val total: Int
)
