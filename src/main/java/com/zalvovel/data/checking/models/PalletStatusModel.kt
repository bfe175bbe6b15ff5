/*
 * Gson wrapper pairing pallet status rows with a total count.
 */
package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

data class PalletStatusModel(
  @SerializedName("rows") val rows: List<PalletStatusRow>,
  @SerializedName("total") val total: Int,
)
