package com.zalvovel.data.return_receiving.models

import com.google.gson.annotations.SerializedName

/**
 * The partners (role 2, customers) of one owner, who send returns.
 */
data class CustomerModel(
    @SerializedName("rows") val rows: List<CustomerRow>?,
)
