package com.zalvovel.data.shipping.models

import unnamed.DisplayableItem
import unnamed.et4

data class PalletTypeRow(
    @et4("PalletTypeID") val palletTypeID: Long,
    @et4("PalletTypeTitle") val palletTypeTitle: String
): DisplayableItem {
    /**
     * Both string() and toString() return the title, so either path shows the same label.
     */
    override fun string(): String {
        return palletTypeTitle
    }

    override fun toString(): String {
        return palletTypeTitle
    }
}
