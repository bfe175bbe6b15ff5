/*
 * Each failure reason pairs a numeric ID with a title, both read from JSON.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable

data class FailureReasonRow(
    @SerializedName("FailureReasonID")
    val failureReasonID: Long,
    @SerializedName("FailureReasonTitle")
    val failureReasonTitle: String
):Selectable {
    /**
     * Only the title is shown, so two reasons with equal titles read alike.
     */
    override fun string(): String {
        return failureReasonTitle
    }

}
