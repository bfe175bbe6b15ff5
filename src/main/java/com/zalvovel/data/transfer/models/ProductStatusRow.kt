/*
 * Maps one product status. Gson fills fields by reflection, so the non-null title can still come
 * out null if the reply omits it.
 */
package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.utils.Selectable
import java.io.Serializable

/**
 * A product status (quiddity type), e.g. healthy, damaged, return.
 */
data class ProductStatusRow(
    @SerializedName("QuiddityTypeID")
    val quiddityTypeID: Long,
    @SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String
) : Serializable, Selectable {
    /**
     * Pickers show each status by this title.
     */
    override fun string(): String = quiddityTypeTitle
}
