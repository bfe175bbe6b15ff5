/*
 * Holds a Gson-parsed claim and its documentInfoIDs list, either of which may be null.
 */
package com.zalvovel.data.rs.models

import com.google.gson.annotations.SerializedName

data class ClaimModel(
    @SerializedName("claim") val claim: Claim?,
    @SerializedName("documentInfoIDs") val documentInfoIDs: List<String>?,
)
