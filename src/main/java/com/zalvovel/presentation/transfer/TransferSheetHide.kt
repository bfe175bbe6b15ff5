package com.zalvovel.presentation.transfer

import M.C1_2

/**
 * Suspends until the sheet state call returns.
 */
private suspend fun hideTransferSheet(
    sheetState: C1_2,
) {
    sheetState.b()
}
