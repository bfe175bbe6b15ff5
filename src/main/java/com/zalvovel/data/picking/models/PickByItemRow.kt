package com.zalvovel.data.picking.models

import unnamed.KeyedItem
import unnamed.et4
import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable too.
 */
data class PickByItemRow(
    @et4("ProductCode")
    val productCode: String?,
    @et4("ProductName")
    val productName: String?,
    @et4("ProductID")
    val productID: Long,
    @et4("IsWeight")
    val isWeight: Boolean?,
    @et4("Total")
    val total: Double?,
    @et4("Count")
    val count: Int?,
    @et4("LocationCode")
    val locationCode: String?,
    @et4("Barcode")
    val barcode: String?,
    @et4("IsHighlight")
    val isHighlight: Boolean?
) : KeyedItem, Serializable {
    /**
     * Rows without a product code share the empty key, so keys may repeat.
     */
    override fun key(): String = productCode ?: ""
}
