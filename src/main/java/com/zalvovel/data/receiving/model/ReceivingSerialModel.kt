/*
 * Gson fills this from JSON holding serial rows and a separate total count.
 */
package com.zalvovel.data.receiving.model

import com.google.gson.annotations.SerializedName

data class ReceivingSerialModel(
    @SerializedName("rows")
    val rows: List<ReceivingSerialRow>,

    @SerializedName("total")
    val total: Int
)
