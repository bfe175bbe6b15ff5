/*
 * A partner row shown in a selection list, labelled by string().
 */
package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class CustomerRow(
    @SerializedName("PartnerID") val partnerID: Long,
    @SerializedName("PartnerName") val partnerName: String?,
    @SerializedName("PartnerCode") val partnerCode: String?,
) : Selectable {
    /**
     * Trims only the name; a null name and code give "()".
     */
    override fun string(): String = "${partnerName.orEmpty().trim()}(${partnerCode.orEmpty()})"
}
