/*
 * Gson target for picking-list rows by dock, with a total and a separate count read from the
 * DataCountWithoutSearch field.
 */
package com.zalvovel.data.loading.models

import com.google.gson.annotations.SerializedName

data class PickingListByDockModel (
    @SerializedName("rows")
    val rows: List<PickingListByDockRow>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("DataCountWithoutSearch")
    val dataCountWithoutSearch: Int
)
