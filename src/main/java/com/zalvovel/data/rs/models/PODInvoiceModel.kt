/*
 * Uses the same rows-plus-total JSON shape as PODInvoiceDetailModel, but holds PODInvoiceRow
 * items.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class PODInvoiceModel(
    @SerializedName("rows")
    val rows: List<PODInvoiceRow>,
    @SerializedName("total")
    val total: Int
)
