package com.zalvovel.data.checking.models

import unnamed.JsonField
import unnamed.LabeledItem

data class PalletStatusRow(
  @JsonField("PalletStatusID") val palletStatusID: Long,
  @JsonField("PalletStatusTitle") val palletStatusTitle: String,
) : LabeledItem {

  /**
   * The title is non-null here, so no fallback is needed.
   */
  override fun string(): String = palletStatusTitle

  /**
   * Overriding toString makes default adapters show the title instead of the data class dump.
   */
  override fun toString(): String = palletStatusTitle
}
