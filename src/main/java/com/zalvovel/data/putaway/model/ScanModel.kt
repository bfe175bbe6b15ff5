/*
 * Holds one scan result decoded by Gson, each property read from the JSON key in its
 * SerializedName; entityID and isNavigateToParent may be null.
 */
package com.zalvovel.data.putaway.model

import com.google.gson.annotations.SerializedName

data class ScanModel (
    @SerializedName("EntityID" ) val entityID: Long?,
    @SerializedName("IsSucceed" ) val isSucceed: Boolean,
    @SerializedName("Message" ) val message: String,
    @SerializedName("ReturnValue" ) val returnValue: Int,
    @SerializedName("IsNavigatetoParent" ) val isNavigateToParent: Boolean?,
    )
