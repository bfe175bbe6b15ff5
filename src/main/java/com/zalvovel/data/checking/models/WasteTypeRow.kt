/*
 * Waste type option parsed by Gson, shown through Selectable by its title.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class WasteTypeRow(
  @SerializedName("WasteTypeID") val wasteTypeID: Long,
  @SerializedName("WasteTypeTitle") val wasteTypeTitle: String?,
) : Selectable {

  /**
   * A null title shows as empty text.
   */
  override fun string(): String = wasteTypeTitle ?: ""

}
