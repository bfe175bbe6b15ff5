/*
 * Wraps the server's DateTime value as a raw string, with no parsing here.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

data class ServerTimeModel(
    @SerializedName("DateTime") val dateTime: String
)
