/*
 * Holds one pallet type, whose title serves as its Selectable text.
 */
package com.zalvovel.data.shipping.models

import com.zalvovel.presentation.common.utils.Selectable
import com.google.gson.annotations.SerializedName

data class PalletTypeRow(
    @SerializedName("PalletTypeID") val palletTypeID: Long,
    @SerializedName("PalletTypeTitle") val palletTypeTitle: String
): Selectable {
    override fun string(): String {
        return palletTypeTitle
    }

    /**
     * Returns the same text as string(), so printing a row shows its title.
     */
    override fun toString(): String {
        return palletTypeTitle
    }
}
