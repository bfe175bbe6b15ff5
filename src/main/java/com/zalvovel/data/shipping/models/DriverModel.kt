package com.zalvovel.data.shipping.models

import com.google.gson.annotations.SerializedName

/**
 * The driver found by TIN; a field the server does not know comes back null.
 */
data class DriverModel(
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("CarNumber") val carNumber: String?,
    @SerializedName("TrailerNumber") val trailerNumber: String?,
)
