/*
 * Draws a black refresh icon in a padded box and, when spinning is true, turns it one full circle
 * per second. The infinite transition updates the angle on every frame whatever the flag says. The
 * flag only chooses between that angle and zero, so switching spinning on or off never restarts
 * the animation.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.black

@Composable
fun RefreshIcon(
    modifier: Modifier = Modifier,
    spinning: Boolean = false,
    padding: PaddingValues = PaddingValues(3.mdp)
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 360 degrees over 1000 ms and then restarts, so the jump from 360
    // back to 0 is not visible.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f, animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing), repeatMode = RepeatMode.Restart
        )
    )

    Box(
        modifier = Modifier.padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier goes on the icon, not the box, so the fixed size and rotation are
        // added after it, while padding only affects the box around it.
        Icon(painter = painterResource(R.drawable.refresh),
            contentDescription = "",
            modifier = modifier
                .size(24.mdp)
                .rotate(if (spinning) angle else 0f),
            tint = black
        )
    }
}
