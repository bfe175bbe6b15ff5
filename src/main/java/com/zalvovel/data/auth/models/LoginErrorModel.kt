/*
 * Holds the Message text that Gson reads from a failed login response.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

data class LoginErrorModel(
    @SerializedName("Message") val message: String
)
