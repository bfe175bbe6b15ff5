/*
 * Suspends while the sheet animates to its shown state. The opt-in is needed because SheetState is
 * experimental in Material 3.
 */
package com.zalvovel.presentation.dashboard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun openWarehouseListSheet(sheetState: SheetState) {
    sheetState.show()
}
