/*
 * Shows a circular spinner, centred and filling the available space, while loading or searching.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvovel.presentation.common.utils.Loading

@Composable
fun ProgressIndicator(loadingState: Loading, modifier: Modifier = Modifier) {
    // Any other Loading value emits nothing, so the indicator takes no space.
    if (loadingState == Loading.LOADING || loadingState == Loading.SEARCHING) {
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
