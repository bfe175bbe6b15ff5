/*
 * Describes one privilege entry from the login response; every property is nullable, so an absent
 * JSON key leaves it null.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

data class Privilage(
    @SerializedName("ActionName") val actionName: String?,
    @SerializedName("FlowTypeID") val flowTypeID: Int?,
    @SerializedName("HasAccess") val hasAccess: Boolean?,
    @SerializedName("HasCheckProcess") val hasCheckProcess: Boolean?,
    @SerializedName("HasPallet") val hasPallet: Boolean?,
    @SerializedName("IsWeight") val isWeight: Boolean?,
    @SerializedName("Locationbase") val locationbase: Boolean?,
    @SerializedName("Serialbase") val serialbase: Boolean?
)
