/*
 * Gson maps six short JSON keys such as "flow" and "serial" onto ignore-prefixed boolean
 * properties of one options object.
 */
package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to false, so a flag stays false unless set.
 */
data class AccessOptions(
    @SerializedName("flow") val ignoreFlow:Boolean=false,
    @SerializedName("serial")val ignoreSerial:Boolean=false,
    @SerializedName("location")val ignoreLocation:Boolean=false,
    @SerializedName("weight")val ignoreWeight:Boolean=false,
    @SerializedName("pallet")val ignorePallet:Boolean=false,
    @SerializedName("check")val ignoreCheck:Boolean=false

)
