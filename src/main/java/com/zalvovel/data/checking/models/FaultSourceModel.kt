package com.zalvovel.data.checking.models

import unnamed.JsonField

/**
 * One page of fault sources; total is reported separately from rows and may exceed rows.size.
 */
data class FaultSourceModel(
  @JsonField("rows") val rows: List<FaultSource>,
  @JsonField("total") val total: Int,
)
