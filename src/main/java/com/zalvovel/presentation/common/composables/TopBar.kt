/*
 * Lays out a white header row: an optional back arrow, a weighted text column that takes the
 * remaining width, and an optional action icon. The label and subtitle lines exist only when
 * non-empty, so the bar is one to three text lines tall. Each line ellipsizes at one line.
 * onAction can only be reached through the icon, which is drawn only when icon is not null.
 */
package com.zalvovel.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Gray1
import com.zalvovel.ui.theme.Primary

/**
 * Screen header: back arrow, title with the job's label above it and the warehouse name under it,
 * and an optional action icon at the end.
 */
@Composable
fun TopBar(
    title: String,
    subtitle: String = "",
    onBack: (() -> Unit)? = null,
    label: String = "",
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    onAction: () -> Unit = {}
) {
    // background comes before padding, so the padded rim is white too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 10.mdp, vertical = 7.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onBack removes the arrow and its spacer together, so the text starts at the bar's
        // edge.
        if (onBack != null) {
            MyIcon(
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                showBorder = false,
                tint = Color.Black,
                onClick = onBack
            )
            Spacer(modifier = Modifier.width(10.mdp))
        }
        // weight(1f) lets the text column fill what the arrow and icon leave. A long title then
        // ellipsizes instead of pushing the icon off screen.
        Column(modifier = Modifier.weight(1f)) {
            // An empty label adds no line at all, not a blank one, so the title moves up.
            if (label.isNotEmpty()) {
                MyText(
                    text = label,
                    color = Primary,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The title is always composed, even when empty, so the bar keeps at least one line of
            // height.
            MyText(
                text = title,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )
            // Like the label, the subtitle line is left out entirely when empty.
            if (subtitle.isNotEmpty()) {
                MyText(
                    text = subtitle,
                    color = Color.Gray,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // onAction defaults to a no-op, so an icon passed without a handler still draws and takes
        // taps that do nothing.
        if (icon != null) {
            Spacer(modifier = Modifier.width(10.mdp))
            // A disabled action stays visible in grey and takes no clicks.
            MyIcon(
                iconRes = icon,
                tint = if (enabled) Primary else Gray1,
                background = if (enabled) Primary.copy(alpha = 0.1f) else Color.Transparent,
                enabled = enabled,
                size = 24.mdp,
                onClick = onAction
            )
        }
    }
}
