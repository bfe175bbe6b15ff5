/*
 * Gson-parsed claim reason rows together with the response's total field.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class ClaimReasonModel(
    @SerializedName("rows") val rows: List<ClaimReasonRow>,
    @SerializedName("total") val total: Int,
)
