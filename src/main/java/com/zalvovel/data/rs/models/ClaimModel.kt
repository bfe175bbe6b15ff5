package com.zalvovel.data.rs.models

import unnamed.SerialKey

/**
 * Both fields are nullable, so an absent claim or document list arrives as null rather than
 * failing to parse.
 */
data class ClaimModel(
    @SerialKey("claim") val claim: Claim?,
    @SerialKey("documentInfoIDs") val documentInfoIDs: List<String>?,
)
