package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product status (quiddity type), e.g. healthy, damaged, return.
 */
data class ProductStatusRow(
    @SerializedName("QuiddityTypeID")
    val quiddityTypeID: Long,
    @SerializedName("QuiddityTypeTitle")
    val quiddityTypeTitle: String
) : Serializable
