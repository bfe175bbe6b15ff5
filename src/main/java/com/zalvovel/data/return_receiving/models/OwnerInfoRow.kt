/*
 * An owner row for a selection list; its ID feeds the partner lookup.
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class OwnerInfoRow(
    @SerializedName("OwnerInfoID") val ownerInfoID: Long,
    @SerializedName("OwnerName") val ownerName: String?,
    @SerializedName("OwnerCode") val ownerCode: String?,
) : Selectable {
    /**
     * Unlike CustomerRow, the name is not trimmed; nulls become "", so "()" at worst.
     */
    override fun string(): String = "${ownerName.orEmpty()}(${ownerCode.orEmpty()})"
}
