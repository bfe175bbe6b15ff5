package com.zalvovel.data.auth.models

import unnamed.JsonField

/**
 * Only entityID is nullable, so a reply without EntityID still maps.
 */
data class ChangePasswordModel(
    @JsonField("EntityID")
    val entityID: Long?,
    @JsonField("IsSucceed")
    val isSucceed: Boolean,
    @JsonField("Message")
    val message: String,
    @JsonField("ReturnValue")
    val returnValue: Int,
)
