package com.zalvovel.presentation.counting

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

// Suspends until the sheet has been hidden.
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideCountQtySheet(sheetState: SheetState) {
    // hide() is suspending, so the caller resumes only once the animation ends.
    sheetState.hide()
}
