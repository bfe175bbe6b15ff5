package com.zalvovel.presentation.checking

import M.C1_2

/**
 * Suspends until the cancel sheet's hide call on the given state returns.
 */
suspend fun hideCancelSheet(sheetState: C1_2) {
    sheetState.b()
}
