package com.zalvovel.data.picking.models

import unnamed.Stringable
import unnamed.et4

/**
 * Each field maps to the serialized key named in its et4 annotation.
 */
data class AisleRow(
    @et4("Aisle")
    val aisle: String?
) : Stringable {
    /**
     * A missing aisle renders as an empty string, never null.
     */
    override fun string(): String = aisle ?: ""
}
