/*
 * Carries one grouped pallet row parsed by Gson from capitalized JSON keys; every field but the
 * manifest ID may be null.
 */
package com.zalvovel.data.checking.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

data class CheckingQCPalletListGroupedRow(
    @SerializedName("PalletManifestID") val palletManifestID: Long,
    @SerializedName("PalletNumber") val palletNumber: String?,
    @SerializedName("RollCage") val rollCage: String?,
    @SerializedName("Count") val count: Double?,
    @SerializedName("SumQuantity") val sumQuantity: Double?,
    @SerializedName("DiscrepancyCount") val discrepancyCount: Double?,
    @SerializedName("LastDoneOn") val lastDoneOn: String?,
) : Serializable, Animatable {
    /**
     * The key is the manifest ID as text, so rows sharing an ID share a key.
     */
    override fun key(): String = palletManifestID.toString()
}
