/*
 * Marks every hidden dashboard item visible in map order, staggering only the items the current
 * privilege grants.
 */
package com.zalvovel.presentation.dashboard

import kotlinx.coroutines.delay

suspend fun DashboardViewModel.updateVisibleDashboardItems() {
    state.dashboardsVisibility.entries.forEachIndexed { index, it ->
        if (!it.value) {
            // Only items the user may access are revealed with a staggered delay
            if (state.privilege?.checkAccess(it.key) == true) {
                // A granted hidden item at index 5 waits 50 ms, while a null privilege gives no
                // pause.
                delay(index.toLong() * 10)
            }
            val updatedMap = state.dashboardsVisibility.toMutableMap()
            updatedMap[it.key] = true
            setSuspendedState {
                copy(dashboardsVisibility = updatedMap)
            }
        }
    }
}
