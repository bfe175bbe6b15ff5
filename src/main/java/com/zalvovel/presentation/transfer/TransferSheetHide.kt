/*
 * Suspends until the sheet's hide animation finishes, so callers run afterwards.
 */
package com.zalvovel.presentation.transfer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideTransferSheet(
    sheetState: SheetState,
) {
    sheetState.hide()
}
