/*
 * A row of the pallet confirmation list. Its BigBoxQuantity and SmallBoxQuantity use the same keys
 * and Int? type as the counts palletConfirm sends, and IsDone matches the flag that selects the
 * list. Only palletManifestID is non-null.
 */
package com.zalvovel.data.pallet.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * A pallet manifest (a built pallet for one orderer); Serializable so it can travel between
 * screens.
 */
data class PalletConfirmRow(
    @SerializedName("PalletManifestID")
    val palletManifestID: Long,
    @SerializedName("PalletBarcode")
    val palletBarcode: String?,
    @SerializedName("CustomerName")
    val customerName: String?,
    @SerializedName("CustomerCode")
    val customerCode: String?,
    @SerializedName("PalletTypeTitle")
    val palletTypeTitle: String?,
    @SerializedName("CreatedOn")
    val createdOn: String?,
    @SerializedName("LastDoneOn")
    val lastDoneOn: String?,
    @SerializedName("BigBoxQuantity")
    val bigBoxQuantity: Int?,
    @SerializedName("SmallBoxQuantity")
    val smallBoxQuantity: Int?,
    @SerializedName("ProductCount")
    val productCount: Int?,
    @SerializedName("IsDone")
    val isDone: Boolean?
) : Serializable, Animatable {
    /**
     * Keyed by the manifest id, the value that palletConfirm and palletProducts send as
     * PalletManifestID.
     */
    override fun key(): String = palletManifestID.toString()
}
