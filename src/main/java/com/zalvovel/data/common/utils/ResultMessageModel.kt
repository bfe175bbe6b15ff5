package com.zalvovel.data.common.utils

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an action: isSucceed false carries the reason in message or messages.
 */
data class ResultMessageModel(
    @SerializedName("IsSucceed") val isSucceed: Boolean,
    @SerializedName("Message") val message: String?,
    @SerializedName("Messages") val messages: List<String>?,
    @SerializedName("EntityID") val entityID: String?
)
