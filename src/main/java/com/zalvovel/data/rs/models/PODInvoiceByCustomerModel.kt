/*
 * Gson-parsed PODInvoiceByCustomerRow entries together with the response's total count field.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class PODInvoiceByCustomerModel(
    @SerializedName("rows") val rows: List<PODInvoiceByCustomerRow>,
    @SerializedName("total") val total: Int,
)
