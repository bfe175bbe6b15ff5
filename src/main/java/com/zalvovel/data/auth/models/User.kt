package com.zalvovel.data.auth.models

import unnamed.JsonKey

/**
 * All fields are nullable, so a response missing any key still maps; callers must treat a null
 * isChangePasswordRequired or isMultiCulture as unset.
 */
data class User(
    @field:JsonKey("FullName")
    val fullName: String?,
    @field:JsonKey("IsChangePasswordRequired")
    val isChangePasswordRequired: Boolean?,
    @field:JsonKey("UserID")
    val userID: String?,
    @field:JsonKey("Username")
    val username: String?,
    @field:JsonKey("IsMultiCulture")
    val isMultiCulture: Boolean?,
    @field:JsonKey("MobileCulture")
    val mobileCulture: String?
)
