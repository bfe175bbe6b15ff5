package com.zalvovel.data.receiving.model

import unnamed.JsonName

/**
 * Field names map to the JSON keys given in JsonName. Casing differs ("rows" and "total" versus
 * "Tasks"), so a renamed key breaks parsing silently.
 */
data class ReceivingDetailCountByPartnerModel(
    @field:JsonName("rows") val rows: List<ReceivingDetailCountModel>,
    @field:JsonName("total") val total: Int,
    @field:JsonName("Tasks") val tasks: List<ReceivingDetailRow>,
    @field:JsonName("UsePcb") val usePcb: Boolean,
    @field:JsonName("EnableCountWithPCB") val enableCountWithPCB: Boolean,
    @field:JsonName("EnableUpdatePCB") val enableUpdatePCB: Boolean,
    @field:JsonName("AllowDifferentPCB") val allowDifferentPCB: Boolean
)
