package com.zalvovel.data.auth.models

import com.google.gson.annotations.SerializedName

/**
 * The open tasks of the current warehouse, counted per dashboard card (keyed by the card's action
 * name, as in Privilage.ActionName).
 */
data class DashboardModel(
    @SerializedName("Counts")
    val counts: Map<String, Int>?
)
