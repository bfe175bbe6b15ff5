/*
 * Draws a stateless checkbox: a rounded, outlined box that shows a primary-tinted check icon when
 * checked. It holds no state of its own; it only reports the toggled value through onCheckChange,
 * so the caller must pass that new value back in as checked.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.zalvovel.data.common.utils.getMdp

@Composable
fun MyCheckBox(
    modifier: Modifier=Modifier,
    checked: Boolean,
    size: Dp = getMdp(15),
    onCheckChange: (Boolean) -> Unit
){
    // Clip comes before clickable so the ripple stays inside the rounded corners, and padding
    // comes last so it sits inside both the border and the click area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(getMdp(5)))
            .border(
                width = getMdp(1),
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(getMdp(5))
            )
            .clickable {
                // Reports the inverse of the current value: with checked = true the callback gets
                // false. If the caller ignores it, the box keeps showing the old state.
                onCheckChange.invoke(checked.not())
            }
            .padding(getMdp(3)),
        contentAlignment = Alignment.Center
    ) {
        // The icon and the placeholder both use size, so the content is size plus getMdp(3)
        // padding on each side in either state.
        if (checked)
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(size),
                tint = MaterialTheme.colorScheme.primary
            )
        else {
            // Empty placeholder keeps the box the same size when unchecked
            Box(
                modifier = Modifier
                    .size(size)
            )
        }
    }
}
