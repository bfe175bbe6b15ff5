package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * Pallets of one type and status held by the warehouse; Serializable so the history screen can
 * take it as its argument.
 */
data class PalletInventoryRow(
    @SerializedName("PalletInventoryID")
    val palletInventoryID: Long,
    @SerializedName("PalletTypeTitle")
    val palletTypeTitle: String?,
    @SerializedName("PalletStatusTitle")
    val palletStatusTitle: String?,
    @SerializedName("Quantity")
    val quantity: Double?
) : Serializable, Animatable {
    /**
     * Keyed on PalletInventoryID. Quantity is a nullable Double, so it is null when the server
     * leaves it out.
     */
    override fun key(): String = palletInventoryID.toString()
}
