/*
 * Carries one pallet mask abbreviation, which Gson reads from JSON.
 */
package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

data class PalletMaskModel(
    @SerializedName("PalletMaskAbbreviation") val palletMaskAbbreviation: String
)
