/*
 * One sender's group of receivings: its receivingIDs and partnerID are what
 * getReceivingDetailByPartner takes to list all their tasks together, and total and count may be
 * null.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName
import com.zalvovel.presentation.common.composables.Animatable
import java.io.Serializable

/**
 * The open receivings of one sender, counted together.
 */
data class ReceivingByPartnerRow(
    @SerializedName("ReceivingIDs") val receivingIDs: List<Long>,
    @SerializedName("PartnerID") val partnerID: Long,
    @SerializedName("CustomerFullName") val customerFullName: String?,
    @SerializedName("Total") val total: Double?,
    @SerializedName("Count") val count: Double?
) : Animatable, Serializable {
    /**
     * Keyed by partnerID, so each sender gets one row, and two rows with the same partner share a
     * key.
     */
    override fun key(): String = partnerID.toString()
}
