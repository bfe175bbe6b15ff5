/*
 * Pairs the pallet type rows that Gson reads with a separate total count.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class PalletTypeModel(
    @SerializedName("rows") val rows: List<PalletTypeRow>,
    @SerializedName("total") val total: Int
)
