package com.zalvovel.data.checking.models

import unnamed.JsonField

/**
 * One page of waste types; total is separate from rows and may exceed its size.
 */
data class WasteTypeModel(
  @JsonField("rows") val rows: List<WasteTypeRow>,
  @JsonField("total") val total: Int,
)
