package com.zalvovel.presentation.common.composables

import androidx.compose.runtime.Composable

/**
 * Empty body, so no list items are drawn.
 */
@Composable
fun lazyColumnContent(
) {

}
