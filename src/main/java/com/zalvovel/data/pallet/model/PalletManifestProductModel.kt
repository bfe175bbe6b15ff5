/*
 * One page of products on a pallet manifest, with the total count.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName

data class PalletManifestProductModel(
    @SerializedName("rows")
    val rows: List<PalletManifestProductRow>?,
    @SerializedName("total")
    val total: Int
)
