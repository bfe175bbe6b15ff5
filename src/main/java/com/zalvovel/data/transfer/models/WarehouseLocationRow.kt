package com.zalvovel.data.transfer.models

import com.google.gson.annotations.SerializedName

data class WarehouseLocationRow(
    @SerializedName("WarehouseLocationID")
    val locationId: Long,
    @SerializedName("WarehouseLocationCode")
    val locationCode: String
)
