package com.zalvovel.data.checking.models

import com.google.gson.annotations.SerializedName

/**
 * What the server knows of a pallet barcode: hasPallet is true when the pallet already exists, and
 * then its status and type preselect the checking's choices.
 */
data class PalletManifestInfo(
    @SerializedName("HasPallet") val hasPallet: Boolean,
    @SerializedName("PalletStatusID") val palletStatusID: Long?,
    @SerializedName("PalletTypeID") val palletTypeID: Long?
)
