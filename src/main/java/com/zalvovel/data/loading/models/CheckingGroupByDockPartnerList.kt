/*
 * Carries one partner's ID, code and name as parsed by Gson, each of them nullable; Serializable
 * lets Java serialization write and read it.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckingGroupByDockPartnerList(
    @SerializedName("PartnerID")
    val partnerID:String?,
    @SerializedName("PartnerCode")
    val partnerCode:String?,
    @SerializedName("PartnerName")
    val partnerName :String?
):Serializable
