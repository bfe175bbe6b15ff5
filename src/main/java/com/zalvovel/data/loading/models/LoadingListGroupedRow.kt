/*
 * One customer row of a grouped loading list, mapped by Gson from the annotated JSON field names.
 */
package com.zalvovel.data.loading.models

import java.io.Serializable
import com.zalvovel.presentation.common.composables.Animatable
import com.google.gson.annotations.SerializedName

data class LoadingListGroupedRow(
    @SerializedName("CustomerCode")
    val customerCode: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("CustomerTypeTitle")
    val customerTypeTitle: String?
) : Serializable, Animatable {
    /**
     * A null customerCode yields an empty key, so all such rows share one key.
     */
    override fun key(): String {
        return customerCode ?: ""
    }
}
