/*
 * Fault source option parsed by Gson, shown through Selectable by its title.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class FaultSource(
  @SerializedName("FaultSourceID") val faultSourceID: Long,
  @SerializedName("FaultSourceTitle") val faultSourceTitle: String?,
) : Selectable {

  /**
   * A null title shows as an empty string.
   */
  override fun string(): String = faultSourceTitle ?: ""

}
