/*
 * Composable that asks the given sheet to show itself on entering composition and again whenever a
 * different sheet state is passed.
 */
package com.zalvovel.presentation.rs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditClaimSheet(
    sheetState: SheetState,
) {
    LaunchedEffect(sheetState) {
        sheetState.show()
    }
}
