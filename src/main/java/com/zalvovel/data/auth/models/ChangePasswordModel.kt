/*
 * Holds a password-change response that Gson reads from PascalCase JSON keys.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

data class ChangePasswordModel(
    @SerializedName("EntityID")
    val entityID: Long?,
    @SerializedName("IsSucceed")
    val isSucceed: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("ReturnValue")
    val returnValue: Int,
)
