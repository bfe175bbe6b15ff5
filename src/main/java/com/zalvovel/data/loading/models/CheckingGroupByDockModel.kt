/*
 * Holds a Gson-parsed grouped dock response: the rows plus the reported total.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName

data class CheckingGroupByDockModel(
    @SerializedName("rows")
    val rows : List<CheckingGroupByDockRow>,
    @SerializedName("total")
    val total: Int
)
