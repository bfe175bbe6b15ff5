/*
 * Reveals hidden cross-dock dashboard items one at a time in map order, pausing longer before each
 * later entry.
 */
package com.zalvovel.presentation.dashboard

import kotlinx.coroutines.delay

suspend fun DashboardViewModel.updateCrossDockDashboardItems() {
    state.crossDockDashboardsVisibility.entries.forEachIndexed { index, it ->
        if (!it.value) {
            // Pauses add up, so hidden items at indexes 1 and 2 wait 70 ms, then 140 ms more.
            delay(index.toLong() * 70)
            val updatedMap = state.crossDockDashboardsVisibility.toMutableMap()
            updatedMap[it.key] = true
            setSuspendedState {
                copy(crossDockDashboardsVisibility = updatedMap)
            }
        }
    }
}
