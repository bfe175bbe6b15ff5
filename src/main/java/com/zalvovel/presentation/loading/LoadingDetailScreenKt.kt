/*
 * Draws the confirm background revealed under a swipe-to-dismiss row: a full-size, rounded,
 * shadowed bar in the Primary color with a white check icon and a "Confirm" label. All sizes use
 * mdp units.
 */
package com.zalvovel.presentation.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.composables.MyText
import com.zalvovel.ui.theme.Primary

// Background shown behind a row while it is swiped in the SwipeToDismissBox.
@Composable
fun RowScope.swipeToDismissContent() {
        // The shadow and clip both use the 6.mdp rounded shape, so the rectangular background is
        // cut to rounded corners. Padding comes last, so it insets only the icon and text and not
        // the coloured fill.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .shadow(1.mdp, RoundedCornerShape(6.mdp))
                .clip(RoundedCornerShape(6.mdp))
                .background(
                    color = Primary,
                    shape = RectangleShape
                )
                .padding(vertical = 6.mdp, horizontal = 8.mdp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
                // The icon has no content description because the "Confirm" label beside it
                // carries the meaning.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = Color.White
                )
                // Fixed 10.mdp gap between the check icon and the label.
                Spacer(modifier = Modifier.width(10.mdp))
                // White semi-bold titleMedium text keeps the label readable on the Primary fill.
                MyText(
                    text = "Confirm",
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
        }
}
