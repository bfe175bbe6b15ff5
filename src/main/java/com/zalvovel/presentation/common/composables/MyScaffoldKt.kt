/*
 * Wraps screen content in a Material 3 Scaffold that draws the shared background, an optional
 * pull-to-refresh container, a blocking progress overlay, a bottom toast and an error dialog. The
 * caller owns all state: the loading value picks which indicator shows, and a non-empty toast or
 * error string shows its UI. The callbacks hand dismissal back to the caller, which must clear
 * those strings.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zalvovel.presentation.common.utils.Loading
import com.zalvovel.ui.theme.Background
import kotlinx.coroutines.delay

/**
 * The refreshing flag only chooses whether the pull-to-refresh gesture is available; whether a
 * refresh is running comes from the loading value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyScaffold(
    modifier: Modifier = Modifier,
    loading: Loading = Loading.NONE,
    error: String = "",
    onDismissError: () -> Unit = {},
    toast: String = "",
    onHideToast: () -> Unit = {},
    refreshing: Boolean = true,
    onRefresh: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Hides the toast again after three seconds
    LaunchedEffect(toast) {
        // The effect is keyed on toast, so each new message restarts the three-second timer, and
        // an empty string starts none.
        if (toast.isNotEmpty()) {
            delay(3000L)
            onHideToast()
        }
    }

    Scaffold(modifier = modifier) { paddingValues ->
        if (refreshing) {
            // The refresh indicator spins only for REFRESHING, while LOADING and SEARCHING use the
            // overlay instead, so one loading value never shows both.
            PullToRefreshBox(
                isRefreshing = loading == Loading.REFRESHING,
                onRefresh = onRefresh,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(Background)
            ) {
                content()
                // Children later in the Box draw on top, so the overlay sits above the content and
                // the toast above the overlay.
                if (loading == Loading.LOADING || loading == Loading.SEARCHING) {
                    // Covers the content so it can't be touched while loading
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(enabled = false, onClick = {})
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                SuccessToast(Modifier.align(Alignment.BottomCenter), toast)
            }
        } else {
            // Uses the same layering as the refresh branch, without the pull gesture.
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(Background)
            ) {
                content()
                if (loading == Loading.LOADING || loading == Loading.SEARCHING) {
                    // Covers the content so it can't be touched while loading
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(enabled = false, onClick = {})
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                SuccessToast(Modifier.align(Alignment.BottomCenter), toast)
            }
        }
    }

    // The dialog stays up until the caller clears error in response to onDismissError.
    if (error.isNotEmpty()) {
        ErrorDialog(onDismiss = { onDismissError() }, message = error)
    }
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MyScaffoldPreview() {

    // With refreshing left at its default of true, this previews the pull-to-refresh layout with
    // the spinner overlaying sample text.
    MyScaffold(
        loading = Loading.LOADING,
        content = {
            Text(
                text = "Welcome to our app, Explore the world of fashion with us"
            )
        }
    )

}
