package com.zalvovel.presentation.dashboard

import M.C1_2

internal suspend fun openWarehouseListSheet(sheetState: C1_2) {
    sheetState.b()
}
