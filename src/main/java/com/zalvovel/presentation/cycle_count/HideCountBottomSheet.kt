package com.zalvovel.presentation.cycle_count

import M.C1_2

suspend fun hideCountBottomSheet(sheetState: C1_2) {
    // Suspends until the count sheet has finished hiding.
    sheetState.b()
}
