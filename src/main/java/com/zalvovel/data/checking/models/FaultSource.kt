package com.zalvovel.data.checking.models

import unnamed.JsonField
import unnamed.LabeledItem

data class FaultSource(
  @JsonField("FaultSourceID") val faultSourceID: Long,
  @JsonField("FaultSourceTitle") val faultSourceTitle: String?,
) : LabeledItem {

  /**
   * A missing title shows as an empty label rather than the text "null".
   */
  override fun string(): String = faultSourceTitle ?: ""

}
