/*
 * Suspends until the drawer's open animation ends or is interrupted.
 */
package com.zalvovel.presentation.dashboard

import androidx.compose.material3.DrawerState

internal suspend fun openDrawer(drawerState: DrawerState) {
    drawerState.open()
}
