package com.zalvovel.data.checking.models

import java.io.Serializable
import unnamed.JsonField
import unnamed.KeyedItem

/**
 * One grouped pallet row; field names are bound to the JSON keys given in each annotation, so
 * renaming a property keeps the wire format.
 */
data class CheckingQCPalletListGroupedRow(
    @JsonField("PalletManifestID") val palletManifestID: Long,
    @JsonField("PalletNumber") val palletNumber: String?,
    @JsonField("RollCage") val rollCage: String?,
    @JsonField("Count") val count: Double?,
    @JsonField("SumQuantity") val sumQuantity: Double?,
    @JsonField("DiscrepancyCount") val discrepancyCount: Double?,
    @JsonField("LastDoneOn") val lastDoneOn: String?,
) : Serializable, KeyedItem {
    /**
     * The key is the manifest ID as text, so two rows with the same ID count as the same item.
     */
    override fun key(): String = palletManifestID.toString()
}
