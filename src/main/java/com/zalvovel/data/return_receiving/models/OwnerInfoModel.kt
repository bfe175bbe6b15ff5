/*
 * Owners as returned by the owner list; rows may be null.
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName

data class OwnerInfoModel(
    @SerializedName("rows") val rows: List<OwnerInfoRow>?,
)
