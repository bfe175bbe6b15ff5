package com.zalvovel.presentation.picking

import M.SheetState

/**
 * Suspending sheet-state call launched from the modify pick detail sheet.
 */
private suspend fun SheetState.hideModifyPickDetailSheet() {
    // Suspends, so call it from a coroutine; the caller resumes only after b() returns.
    b()
}
