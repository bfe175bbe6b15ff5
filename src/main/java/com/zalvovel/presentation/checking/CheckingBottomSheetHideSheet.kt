package com.zalvovel.presentation.checking

import M.C1_2

/**
 * Suspends until the checking bottom sheet's hide call on the given state returns.
 */
suspend fun hideCheckingBottomSheet(sheetState: C1_2) {
    sheetState.b()
}
