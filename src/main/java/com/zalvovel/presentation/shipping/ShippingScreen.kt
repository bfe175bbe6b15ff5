package com.zalvovel.presentation.shipping

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the hide animation ends; call from a coroutine scope.
 */
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
