package com.zalvovel.presentation.dashboard

import M.H_2
import M.I

internal suspend fun openDrawer(drawerState: H_2) {
    drawerState.a(I.Open)
}
