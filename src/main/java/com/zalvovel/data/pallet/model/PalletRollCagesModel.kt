package com.zalvovel.data.pallet.model

import unnamed.et4

/**
 * Every field is nullable, so a response that omits any key still deserializes; callers must
 * null-check each value.
 */
data class PalletRollCagesModel(
    @et4("IsSucceed")
    val isSucceed: Boolean?,
    @et4("Message")
    val message: String?,
    @et4("PalletManifestID")
    val palletManifestID: Long?,
    @et4("PalletTypeID")
    val palletTypeID: Long?,
    @et4("PalletTypeTitle")
    val palletTypeTitle: String?,
    @et4("RollCages")
    val rollCages: List<String>?,
    @et4("RollCage")
    val rollCage: String?
)
