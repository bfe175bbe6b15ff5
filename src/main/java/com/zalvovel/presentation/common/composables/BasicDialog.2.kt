package com.zalvovel.presentation.common.composables

import androidx.compose.runtime.Composable
import w.w_2

/**
 * Empty body, so calling this draws nothing in the w_2 receiver scope.
 */
@Composable
fun w_2.basicDialog(
) {
}
