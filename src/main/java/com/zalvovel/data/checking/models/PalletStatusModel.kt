package com.zalvovel.data.checking.models

import unnamed.JsonField

/**
 * One page of pallet statuses; total may be larger than the rows returned.
 */
data class PalletStatusModel(
  @JsonField("rows") val rows: List<PalletStatusRow>,
  @JsonField("total") val total: Int,
)
