/*
 * Suspends until the given sheet state finishes hiding, closing that Material 3 sheet.
 */
package com.zalvovel.presentation.cycle_count

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideAddBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
