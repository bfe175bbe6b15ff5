package com.zalvovel.presentation.counting

import M.C1_2

private suspend fun updateCountQtySheetEffect(
    sheetState: C1_2,
) {
    // The sheet is driven only through its b() call.
    sheetState.b()
}
