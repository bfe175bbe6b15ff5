/*
 * Gson fills each receiving serial row from JSON; only the detail serial ID is non-null, and it
 * supplies the Animatable key.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable

data class ReceivingSerialRow(
    @SerializedName("ReceivingDetailSerialID")
    val receivingDetailSerialID: Long,

    @SerializedName("SerialConfirmFromID")
    val serialConfirmFromID: Long?,

    @SerializedName("SerialConfirmFromTitle")
    val serialConfirmFromTitle: String?,

    @SerializedName("SerialCreatedFromID")
    val serialCreatedFromID: Long?,

    @SerializedName("SerialCreatedFromTitle")
    val serialCreatedFromTitle: String?,

    @SerializedName("SerialNo")
    val serialNo: String?
) : Animatable {
    /**
     * The key is the detail serial ID turned into a string, so two rows with the same ID would
     * share a key.
     */
    override fun key(): String = receivingDetailSerialID.toString()
}
