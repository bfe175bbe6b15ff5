/*
 * Gson wrapper pairing a list of fault sources with a total count.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

data class FaultSourceModel(
  @SerializedName("rows") val rows: List<FaultSource>,
  @SerializedName("total") val total: Int,
)
