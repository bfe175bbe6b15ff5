package com.zalvovel.data.picking.models

import com.zalvovel.presentation.common.utils.Selectable
import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the serialized key named in its @SerializedName annotation.
 */
data class AisleRow(
    @SerializedName("Aisle")
    val aisle: String?
) : Selectable {
    /**
     * A missing aisle renders as an empty string, never null.
     */
    override fun string(): String = aisle ?: ""
}
