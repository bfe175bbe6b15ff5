package com.zalvovel.data.cycle_count.models

import J2.b_2

import com.zalvovel.presentation.common.composables.Animatable

import java.io.Serializable

/**
 * Serializable so a row can travel between screens; key() feeds Animatable list identity.
 */
data class StockTakingRow(
    @b_2("StockTakingID")
    val stockTackingID: Long,
    @b_2("Title")
    val title: String?
) : Serializable, Animatable {
    /**
     * Key is the ID alone, so duplicate IDs collide.
     */
    override fun key(): String = stockTackingID.toString()
}
