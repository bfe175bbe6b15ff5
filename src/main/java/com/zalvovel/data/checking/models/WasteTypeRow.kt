package com.zalvovel.data.checking.models

import unnamed.JsonField
import unnamed.LabeledItem

data class WasteTypeRow(
  @JsonField("WasteTypeID") val wasteTypeID: Long,
  @JsonField("WasteTypeTitle") val wasteTypeTitle: String?,
) : LabeledItem {

  /**
   * A null title becomes an empty label, never the text "null".
   */
  override fun string(): String = wasteTypeTitle ?: ""

}
