/*
 * Draws a toggle switch as a pale rounded track with a round thumb on top, both tinted by one
 * animated colour. A tap on the thumb only reports the flipped state, so the caller must pass it
 * back as checked for the switch to move.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.primary

@Composable
fun MySwitch(
    checked: Boolean,
    enabled: Boolean = true,
    onStateChange:(Boolean)->Unit
) {
    // The colour animates between primary and grey. The track uses it at 30% alpha and the thumb
    // at full strength.
    val color by
    animateColorAsState( if (checked) primary else Color(0xFFBFBFBF))
    Box(contentAlignment = Alignment.Center){
        Box(modifier = Modifier
            .width(48.mdp)
            .height(24.mdp)
            .clip(RoundedCornerShape(15.mdp))
            .background(color.copy(alpha = 0.3f)) )
        // When checked, the thumb slides 24 units right. Only the thumb is clickable, and taps are
        // ignored when enabled is false.
        Box(modifier = Modifier
            .padding(start = 3.mdp)
            .size(18.mdp)
            .offset(x = animateDpAsState(if (checked) 24.mdp else 0.mdp).value)
            .clip(CircleShape)
            .background(color)
            .clickable { if (enabled) onStateChange(!checked)  }
        )
    }
}
