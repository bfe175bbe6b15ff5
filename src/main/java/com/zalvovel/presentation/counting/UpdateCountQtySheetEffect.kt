package com.zalvovel.presentation.counting

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun updateCountQtySheetEffect(
    sheetState: SheetState,
) {
    // The sheet is driven only through its hide() call.
    sheetState.hide()
}
