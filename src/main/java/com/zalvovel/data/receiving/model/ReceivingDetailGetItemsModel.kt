package com.zalvovel.data.receiving.model

import unnamed.JsonName

/**
 * Carries a single Task and PCB object, unlike the partner model's Tasks list.
 */
data class ReceivingDetailGetItemsModel(
    @field:JsonName("rows") val rows: List<ReceivingDetailCountModel>,
    @field:JsonName("total") val total: Int,
    @field:JsonName("Task") val receivingDetailRow: ReceivingDetailRow,
    @field:JsonName("PCB") val pcb: PcbModel
)
