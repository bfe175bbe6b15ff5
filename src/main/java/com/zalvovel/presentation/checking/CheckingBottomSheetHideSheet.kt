/*
 * Hides the given Material 3 sheet, suspending until the hide completes, so a coroutine must call
 * it.
 */
package com.zalvovel.presentation.checking

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideCheckingBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
