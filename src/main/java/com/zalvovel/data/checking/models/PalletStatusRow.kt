/*
 * Pallet status option parsed by Gson and shown through Selectable by its title.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class PalletStatusRow(
  @SerializedName("PalletStatusID") val palletStatusID: Long,
  @SerializedName("PalletStatusTitle") val palletStatusTitle: String,
) : Selectable {

  override fun string(): String = palletStatusTitle

  /**
   * Replaces the generated data class toString, so printing a row gives just its title, the same
   * as string().
   */
  override fun toString(): String = palletStatusTitle
}
