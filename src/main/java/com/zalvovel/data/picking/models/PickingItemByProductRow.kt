package com.zalvovel.data.picking.models

import unnamed.KeyedItem
import unnamed.et4

/**
 * Detail lines sit under the partner; sumQuantity is read as sent, not summed here.
 */
data class PickingItemByProductRow(
    @et4("PartnerCode")
    val partnerCode: String?,
    @et4("PartnerName")
    val partnerName: String?,
    @et4("PartnerID")
    val partnerID: Long,
    @et4("SumQuantity")
    val sumQuantity: Double?,
    @et4("PickingItemDetails")
    val pickingItemDetails: List<PickingItemByProductDetail>
) : KeyedItem {
    /**
     * A null partner code gives an empty key; such rows share one key.
     */
    override fun key(): String = partnerCode ?: ""
}
