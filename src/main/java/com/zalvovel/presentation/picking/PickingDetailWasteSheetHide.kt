/*
 * Hides the detail waste sheet, suspending until done; the opt-in is needed because SheetState is
 * experimental.
 */
package com.zalvovel.presentation.picking

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun pickingDetailWasteSheetHide(sheetState: SheetState) {
    sheetState.hide()
}
