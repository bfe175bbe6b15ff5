package com.zalvovel.presentation.picking

import M.SheetState

/**
 * Suspending sheet-state call launched from the picking bottom sheet.
 */
private suspend fun SheetState.hidePickingBottomSheet() {
    // Suspends, so call it from a coroutine; the caller resumes only after b() returns.
    b()
}
