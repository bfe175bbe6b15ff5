package com.zalvovel.presentation.cycle_count

import M.C1_2

suspend fun hideAddBottomSheet(sheetState: C1_2) {
    // Suspends until the add sheet has finished hiding.
    sheetState.b()
}
