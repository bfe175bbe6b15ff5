/*
 * Suspending function object whose invocation hides the bottom sheet behind the stored sheet
 * state, without using the supplied scope.
 */
package com.zalvovel.presentation.shipping

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class PalletQuantityHideSheet(private val sheetState: SheetState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()

}
