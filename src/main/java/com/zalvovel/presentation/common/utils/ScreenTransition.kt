/*
 * Sets one animation style for destinations: every push and pop is a 500 ms horizontal slide.
 * Going forward, the new screen enters from +1000 px while the old one leaves toward -1000 px. On
 * a pop the signs flip, so the revealed screen returns from -1000 and the closing one exits to
 * +1000. Each override passes the slide's full-width argument to a private helper, which ignores
 * it.
 */
package com.zalvovel.presentation.common.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object ScreenTransition : DestinationStyle.Animated {

    // Screens slide by a fixed distance, independent of their width
    private fun enterOffset(fullOffset: Int): Int {
        // On a screen 1080 px wide, a 1000 px start leaves 80 px already visible on the first
        // frame.
        return 1000
    }

    private fun exitOffset(fullOffset: Int): Int {
        return -1000
    }

    private fun popEnterOffset(fullOffset: Int): Int {
        return -1000
    }

    private fun popExitOffset(fullOffset: Int): Int {
        return 1000
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
        return slideInHorizontally(tween(500)) { fullOffset -> enterOffset(fullOffset) }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
        return slideOutHorizontally(tween(500)) { fullOffset -> exitOffset(fullOffset) }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
        return slideInHorizontally(tween(500)) { fullOffset -> popEnterOffset(fullOffset) }
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
        return slideOutHorizontally(tween(500)) { fullOffset -> popExitOffset(fullOffset) }
    }
}
