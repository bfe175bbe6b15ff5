/*
 * Gson-mapped stock-taking entry with an ID and an optional title. It is also Serializable and
 * Animatable.
 */
package com.zalvovel.data.cycle_count.models

import com.google.gson.annotations.SerializedName

import com.zalvovel.presentation.common.composables.Animatable

import java.io.Serializable

data class StockTakingRow(
    @SerializedName("StockTakingID")
    val stockTackingID: Long,
    @SerializedName("Title")
    val title: String?
) : Serializable, Animatable {
    /**
     * The key is the ID as text, so ID 42 gives "42". Entries with equal IDs share a key.
     */
    override fun key(): String = stockTackingID.toString()
}
