/*
 * Renders a dropdown picker: a bordered header row shows the current selection's `string()` text
 * and an optional icon, and a tap anywhere on the outer column toggles a popup listing every item.
 * The single `expanded` flag drives the popup; a header tap, an item tap and the popup's dismiss
 * request all change it. The composable keeps no selection of its own, so the header only changes
 * when the caller passes a new `selectable` after `onSelectItem`. `enabled` only picks widths:
 * full width when true, 30% when false.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Popup
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.presentation.common.utils.Selectable
import com.zalvovel.ui.theme.Border

/**
 * `selectable` is the shown choice (null shows empty text), `icon` is passed to `MyIcon` as
 * `iconRes`, and `fraction` sets each popup row's width while enabled.
 */
@Composable
fun <T : Selectable> ComboBox(
    modifier: Modifier = Modifier,
    items: List<T>,
    selectable: T?,
    enabled: Boolean = true,
    fraction: Float = 1f,
    icon: Int? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 15.mdp),
    onSelectItem: (T) -> Unit
) {
    // Remembered so the open state survives recomposition; it starts closed.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .then(if (enabled) Modifier.fillMaxWidth() else Modifier)
            .clickable {
                // A toggle, so tapping the header again closes an open popup.
                expanded = !expanded
            }
    ) {

        Row(
            modifier = (if (enabled) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.3f))
                .clip(RoundedCornerShape(6.mdp))
                .background(Color.Transparent, RectangleShape)
                .border(
                    1.mdp,
                    Border,
                    RoundedCornerShape(6.mdp)
                )
                .padding(horizontal = 10.mdp, vertical = 9.mdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 7.mdp spacer is added only with an icon, so text stays flush left otherwise.
            if (icon != null) {
                MyIcon(iconRes = icon, showBorder = false)
                Spacer(modifier = Modifier.width(7.mdp))
            }
            // A null selection yields "", leaving the bordered row empty.
            MyText(
                text = selectable?.string() ?: "",
                fontWeight = FontWeight.ExtraLight,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Box {
            if (expanded) {
                // The popup is composed only while `expanded` is true; its dismiss request just
                // closes it.
                Popup(
                    onDismissRequest = { expanded = false }
                ) {
                    // Padding comes before `shadow`, so the shadow is drawn inside the
                    // `contentPadding` inset.
                    Column(
                        modifier = Modifier
                            .padding(contentPadding)
                            .shadow(2.mdp)
                    ) {
                        // Items appear in list order; an empty list opens a popup with no rows.
                        items.forEach { item ->
                            Column {
                                Box(
                                    modifier = (if (enabled) Modifier.fillMaxWidth(fraction) else Modifier.fillMaxWidth(0.3f))
                                        .background(Color.White, RectangleShape)
                                        .clickable {
                                            // The callback runs first, then the popup closes.
                                            onSelectItem(item)
                                            expanded = false
                                        }
                                        .padding(horizontal = 10.mdp, vertical = 9.mdp)
                                ) {
                                    MyText(
                                        text = item.string(),
                                        fontWeight = FontWeight.ExtraLight,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
