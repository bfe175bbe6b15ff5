/*
 * Pairs a Gson-mapped list of WaybillInfoRow entries with the JSON "total" value.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class WaybillInfoModel(
    @SerializedName("rows") val rows: List<WaybillInfoRow>,
    @SerializedName("total") val total: Int
)
