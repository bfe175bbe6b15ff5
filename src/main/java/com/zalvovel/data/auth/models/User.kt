/*
 * Holds a user's identity, password-change flag and culture settings, decoded from JSON by Gson.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

/**
 * The annotations bind the JSON keys, so renaming a Kotlin property does not change the mapping.
 * Absent keys leave nulls.
 */
data class User(
    @field:SerializedName("FullName")
    val fullName: String?,
    @field:SerializedName("IsChangePasswordRequired")
    val isChangePasswordRequired: Boolean?,
    @field:SerializedName("UserID")
    val userID: String?,
    @field:SerializedName("Username")
    val username: String?,
    @field:SerializedName("IsMultiCulture")
    val isMultiCulture: Boolean?,
    @field:SerializedName("MobileCulture")
    val mobileCulture: String?
)
