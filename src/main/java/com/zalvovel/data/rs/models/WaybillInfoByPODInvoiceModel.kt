/*
 * Holds a Gson-mapped list of rows together with the separate JSON "total" number.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class WaybillInfoByPODInvoiceModel(
    @SerializedName("rows") val rows: List<WaybillInfoByPODInvoiceRow>,
    @SerializedName("total") val total: Int
)
