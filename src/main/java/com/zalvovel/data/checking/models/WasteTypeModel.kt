/*
 * Gson wrapper pairing waste type rows with a total count.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

data class WasteTypeModel(
  @SerializedName("rows") val rows: List<WasteTypeRow>,
  @SerializedName("total") val total: Int,
)
