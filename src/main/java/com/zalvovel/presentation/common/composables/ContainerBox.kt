package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalvovel.R
import w.r_2

/**
 * Scoped to BoxWithConstraintsScope, so it can only be called inside a BoxWithConstraints; the
 * image fills the width but keeps its own height.
 */
@Composable
fun BoxWithConstraintsScope.containerBoxBackground(
) {
    Image(
        painterResource(R.drawable.bg),
        "",
        Modifier.fillMaxWidth(),
    )

}

/**
 * Empty body, so calling this draws nothing inside r_2.
 */
@Composable
fun r_2.containerBox(
) {
}
