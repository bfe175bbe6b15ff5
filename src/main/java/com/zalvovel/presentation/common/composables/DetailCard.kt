/*
 * Renders a titled detail value with an optional leading icon, a line limit that can be toggled by
 * tapping, and copy-to-clipboard with a short-lived confirmation icon. Two pieces of local state
 * drive it: expanded picks between one and three visible lines, and copied swaps the copy icon for
 * a tick until the timed effect clears it. The caller's isExpanded overrides the toggle
 * completely. Tapping the text or the copy icon copies the same detail string and sets the same
 * flag.
 */
package com.zalvovel.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Black
import com.zalvovel.ui.theme.Primary
import kotlinx.coroutines.delay

@Composable
fun DetailCard(
    title: String,
    detail: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = MaterialTheme.typography.titleMedium.copy(color = Color.Black),
    showCopyIcon: Boolean = false,
    isCopyable: Boolean = false,
    @DrawableRes iconRes: Int?,
    isExpanded: Boolean = false
) {
    // Only the row click, which is attached only when showCopyIcon is true, flips this, and it has
    // no effect on line count while isExpanded is true.
    var expanded by remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    // Setting this to true while it is already true is not a state change, so a second copy within
    // the two seconds does not restart the effect's timer.
    var copied by remember { mutableStateOf(false) }

    // Resets the copied indicator two seconds after each change
    LaunchedEffect(copied) {
        delay(2000)
        copied = false
    }

    Column(
        modifier = modifier
    ) {
        // An empty title drops both the heading and its spacer, so the detail row sits at the top
        // of the column.
        if (title.isNotEmpty())
            MyText(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
        if (title.isNotEmpty())
            Spacer(modifier = Modifier.size(7.mdp))

        // animateContentSize smooths the height change when maxLines moves between one and three
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .then(
                    if (showCopyIcon)
                        Modifier.clickable { expanded = !expanded }
                    else Modifier
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            iconRes?.let {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.mdp),
                    tint = Black
                )
            }
            // The gap after the icon appears only when there is an icon, so a null iconRes leaves
            // no leading space.
            if (iconRes != null)
                Spacer(modifier = Modifier.size(7.mdp))

            // A null style falls back to titleMedium with black text. For maxLines with isExpanded
            // false and showCopyIcon true, a first row tap gives 3 lines and a second gives 1;
            // isExpanded true gives no limit.
            MyText(
                text = detail,
                style = style
                    ?: MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Normal,
                modifier = if (isCopyable)
                    Modifier
                        .clickable {
                            clipboard.setText(AnnotatedString(detail))
                            copied = true
                        }
                else Modifier,
                maxLines = if (isExpanded) Int.MAX_VALUE else if (expanded) 3 else 1,
                overflow = TextOverflow.Ellipsis,
                color = style?.color ?: Color.Black
            )

            // The copy icon is hidden for empty detail, though the text itself stays clickable
            // whenever isCopyable is true.
            if (isCopyable && detail.isNotEmpty()) {
                Spacer(modifier = Modifier.size(4.mdp))

                AnimatedContent(
                    targetState = copied
                ) { isCopied ->
                    if (isCopied)
                        // The tick has no click handler, so while it shows, only tapping the text
                        // copies again.
                        Icon(
                            painter = painterResource(R.drawable.tick),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.mdp),
                            tint = Primary
                        )
                    else
                        Icon(
                            painter = painterResource(R.drawable.copy),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.mdp)
                                .clickable {
                                    // Same copy path as the text click, so both lead to the same
                                    // confirmation.
                                    clipboard.setText(AnnotatedString(detail))
                                    copied = true
                                },
                            tint = Primary
                        )
                }
            }
        }
    }
}
