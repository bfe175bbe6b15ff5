/*
 * scaffoldContent takes no parameters and emits nothing when composed.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.runtime.Composable

@Composable
fun scaffoldContent(
) {
}
