package com.zalvovel.data.receiving.model

import unnamed.JsonName
import unnamed.KeyedItem

data class ReceivingSerialRow(
    @JsonName("ReceivingDetailSerialID")
    val receivingDetailSerialID: Long,

    @JsonName("SerialConfirmFromID")
    val serialConfirmFromID: Long?,

    @JsonName("SerialConfirmFromTitle")
    val serialConfirmFromTitle: String?,

    @JsonName("SerialCreatedFromID")
    val serialCreatedFromID: Long?,

    @JsonName("SerialCreatedFromTitle")
    val serialCreatedFromTitle: String?,

    @JsonName("SerialNo")
    val serialNo: String?
) : KeyedItem {
    /**
     * The key is only the numeric row ID, so two rows with the same ReceivingDetailSerialID
     * collide even if their serial numbers differ.
     */
    override fun key(): String = receivingDetailSerialID.toString()
}
