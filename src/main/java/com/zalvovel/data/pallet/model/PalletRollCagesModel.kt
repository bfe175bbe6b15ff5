/*
 * Holds a response that Gson parses from JSON, matching each PascalCase key named in
 * @SerializedName to a camelCase property.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a key that is missing or null; RollCages and
 * RollCage are separate keys, giving a list and a single string.
 */
data class PalletRollCagesModel(
    @SerializedName("IsSucceed")
    val isSucceed: Boolean?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("PalletManifestID")
    val palletManifestID: Long?,
    @SerializedName("PalletTypeID")
    val palletTypeID: Long?,
    @SerializedName("PalletTypeTitle")
    val palletTypeTitle: String?,
    @SerializedName("RollCages")
    val rollCages: List<String>?,
    @SerializedName("RollCage")
    val rollCage: String?
)
