/*
 * Gson-parsed claim reason with an ID and title, usable wherever Selectable is expected.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class ClaimReasonRow(
    @SerializedName("ClaimReasonID") val claimReasonID: Long,
    @SerializedName("ClaimReasonTitle") val claimReasonTitle: String,
) : Selectable {

    /**
     * Only the title is returned, and claimReasonID plays no part.
     */
    override fun string(): String = claimReasonTitle
}
