/*
 * One dock's row of checking data grouped by dock, mapped by Gson from the annotated JSON field
 * names, with its partners nested in a list.
 */
package com.zalvovel.data.loading.models

import java.io.Serializable
import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class CheckingGroupByDockRow (
    @SerializedName("DockID")
    val dockID: Long,
    @SerializedName("DockNumber")
    val dockNumber: String?,
    @SerializedName("Count")
    val count: Double?,
    @SerializedName("Quantity")
    val quantity: Double?,
    @SerializedName("PartnerList")
    val partnerList: List<CheckingGroupByDockPartnerList>?
) : Animatable, Serializable {
    /**
     * Two rows with the same dockID produce the same key.
     */
    override fun key(): String {
        return dockID.toString()
    }
}
