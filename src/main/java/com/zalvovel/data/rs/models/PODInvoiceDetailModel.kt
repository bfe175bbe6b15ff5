/*
 * Holds a Gson-parsed list of invoice detail rows alongside the integer from the JSON "total"
 * field.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class PODInvoiceDetailModel(
    @SerializedName("rows")
    val rows: List<PODInvoiceDetailRow>,
    @SerializedName("total")
    val total: Int
)
