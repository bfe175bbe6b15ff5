package com.zalvovel.presentation.picking

import androidx.compose.material3.SheetState

/**
 * Suspends until the hide animation ends, so call from a coroutine.
 */
internal suspend fun pickingListBDWasteSheetHide(sheetState: SheetState) {
    sheetState.hide()
}
