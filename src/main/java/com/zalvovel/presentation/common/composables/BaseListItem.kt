package com.zalvovel.presentation.common.composables

import R3.n_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws a fixed 90 dp dark grey icon with no parameters, so every list item shows the same image
 * at the same size.
 */
@Composable
fun baseListItem(
) {
    Icon(
        n_2.F(),
        "",
        Modifier.size(90.dp),
        Color.DarkGray
    )

}
