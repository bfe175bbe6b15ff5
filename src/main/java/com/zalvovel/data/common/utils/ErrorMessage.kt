package com.zalvovel.data.common.utils

import com.google.gson.annotations.SerializedName

/**
 * Represents an error message returned by APIs.
 * 
 * @property message The main error message.
 * @property returnValue Additional return value or data associated with the error.
 * @property messages A list of detailed messages, if available.
 */
data class ErrorMessage(
    @SerializedName("Message") val message: String?,
    @SerializedName("ReturnValue") val returnValue: Any?,
    @SerializedName("Messages") val messages: List<String>?
)
