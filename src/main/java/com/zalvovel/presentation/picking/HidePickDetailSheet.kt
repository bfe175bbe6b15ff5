package com.zalvovel.presentation.picking

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspending sheet-state call launched from the pick detail sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun SheetState.hidePickDetailSheet() {
    // Suspends, so call it from a coroutine; the caller resumes only after hide() returns.
    hide()
}
