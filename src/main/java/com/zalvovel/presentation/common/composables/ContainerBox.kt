package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalvovel.R
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.ui.theme.Primary

@Composable
fun ContainerBox(
    modifier: Modifier = Modifier,
    loading: Loading? = Loading.NONE,
    enabled: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Custom background (optional)
        if (enabled) {
            // Drawn before content so the Primary fill sits behind the page rather than covering
            // it.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize().background(Primary)
            ) {
                // The image fills the width but keeps its own height.
                Image(
                    painterResource(R.drawable.bg),
                    "",
                    Modifier.fillMaxWidth(),
                )
            }
        }
        // Page content
        content()
        // Loader overlay
        when (loading) {
            // Only LOADING and SEARCHING show the spinner; NONE, null and any other state show
            // just the content.
            Loading.LOADING, Loading.SEARCHING -> {
                // matchParentSize draws the overlay over the content without making the outer box
                // any larger.
                Box(
                    modifier = Modifier.matchParentSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            else -> {
            }
        }
    }
}

/********   A P P L I C A T I O N   W I N D O W - P R E V I E W   ********/
@Preview
@Composable
private fun ContainerBoxPreview() {
    ContainerBox(
        enabled = true,
        content = {}
    )
}
