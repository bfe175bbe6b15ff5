/*
 * Renders a clickable, rounded card for one list entry. It has three stacked parts: an optional
 * header with a tag-style title and a copyable value, up to five detail cards arranged one per row
 * and then two per row, and an optional footer strip of total, scan and trailing cells. The only
 * state is a local copied flag. Tapping sets the flag, which swaps the copy icon for a tick, and a
 * keyed effect clears it again after a delay. Total and scan strings that parse as Double are
 * passed through removeZeroDecimal; other strings are shown as given.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.data.common.utils.removeZeroDecimal
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryContainer
import com.zalvovel.ui.theme.PrimaryDark
import kotlinx.coroutines.delay

/**
 * Each detailN is hidden when null. totalValue and scanValue default to "" rather than null, so
 * both footer cells appear unless the caller passes null explicitly.
 */
@Composable
fun MainListItem(
    onClick: () -> Unit,
    enabled: Boolean = true,
    title: String? = null,
    copyValue: String? = null,
    showCopy: Boolean = false,
    detail1:BaseListItemModel?=null,
    detail2:BaseListItemModel?=null,
    detail3:BaseListItemModel?=null,
    detail4:BaseListItemModel?=null,
    detail5:BaseListItemModel?=null,
    totalLabel: String = "Total",
    iconRes: Int = R.drawable.vuesax_outline_box_tick,
    totalValue: String? = "",
    scanLabel: String = "Scan",
    scanIconRes: Int? = R.drawable.box,
    scanValue: String? = "",
    backgroundColor: Color = Color.Unspecified,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    expanded: Boolean = true
) {
    // The shadow modifier comes before clip, so the shadow is drawn outside the clipped area and
    // is not cut off. The clickable modifier comes after clip, so the press ripple stays inside
    // the rounded corners. With enabled false the whole card ignores taps.
    Column(
        modifier = Modifier
            .shadow(1.mdp, RoundedCornerShape(6.mdp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.mdp))
            .background(Color.White)
            .clickable(enabled = enabled) { onClick() }
    ) {
        // backgroundColor is drawn over a white layer, so a translucent tint blends with white
        // instead of with whatever lies behind the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .background(backgroundColor)
                .padding(15.mdp)
        ) {
            // The header row is composed when either side exists. SpaceBetween pins the title left
            // and the copy value right. A missing side is replaced by a 10.mdp spacer, so the
            // remaining side keeps its edge.
            if(title!=null || copyValue!=null){
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if(title!=null){
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.mdp))
                                .background(Primary.copy(alpha = 0.2f))
                                .padding(horizontal = 10.mdp, vertical = 4.mdp)
                        ) {
                            MyText(
                                text = title,
                                color = Primary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    } else {
                        Spacer(Modifier.size(10.mdp))
                    }
                    if(copyValue!=null){
                        val clipboard = LocalClipboardManager.current

                        // The flag is remembered at this position in the composition. It survives
                        // recomposition but is discarded when copyValue becomes null and this
                        // branch leaves the composition.
                        var copied by remember { mutableStateOf(false) }

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            MyText(
                                text = copyValue,
                                modifier = Modifier.clickable {
                                    // The text itself only copies when copying is enabled
                                    if (showCopy) {
                                        clipboard.setText(AnnotatedString(copyValue))
                                        copied = true
                                    }
                                },
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            if (showCopy) {
                                // Resets the copied indicator after a short delay
                                LaunchedEffect(copied) {
                                    // The effect is keyed on copied, so it restarts whenever the
                                    // flag changes. On a tap the flag turns true, the effect waits
                                    // 2000 ms and sets it false, and that change restarts the
                                    // effect once more, which only sets false again. A repeated
                                    // tap while the flag is already true does not restart the
                                    // timer, so the tick still clears 2 s after the first tap.
                                    delay(2000L)
                                    copied = false
                                }
                                Spacer(Modifier.width(5.mdp))
                                // Only the copy icon carries a click handler. While the tick is
                                // shown, the icon ignores taps, although tapping the text still
                                // copies because showCopy is true in this branch.
                                AnimatedContent(targetState = copied) { isCopied ->
                                    if (isCopied) {
                                        Icon(
                                            painter = painterResource(R.drawable.tick),
                                            contentDescription = "",
                                            modifier = Modifier.size(20.mdp),
                                            tint = Primary
                                        )
                                    } else {
                                        Icon(
                                            painter = painterResource(R.drawable.copy),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(20.mdp)
                                                .clickable {
                                                    clipboard.setText(AnnotatedString(copyValue))
                                                    copied = true
                                                },
                                            tint = Primary
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        Spacer(Modifier.size(10.mdp))
                    }
                }
            }

            // The gap above detail1 appears only when detail1 exists, so a header-only card gets
            // no trailing space.
            if (detail1 != null) {
                Spacer(Modifier.size(10.mdp))
            }
            detail1?.let { det->
                DetailCard(
                    title = det.title,
                    detail = det.value,
                    style = det.style,
                    isCopyable = det.canCopy,
                    iconRes = det.icon
                )
            }

            // This gap is shown if either card of the next row exists. The Row below is always
            // composed, but with no children it takes no height.
            if (detail2 != null || detail3 != null) {
                Spacer(Modifier.size(8.mdp))
            }

            Row(modifier = Modifier.fillMaxWidth()) {
                detail2?.let { det->
                    DetailCard(
                        title = det.title,
                        detail = det.value,
                        modifier = Modifier.weight(1f),
                        style = det.style,
                        isCopyable = det.canCopy,
                        iconRes = det.icon
                    )
                }

                // Each present card gets weight 1f. A lone card fills the row, and two cards split
                // it equally around this 5.mdp gap.
                if (detail2 != null && detail3 != null) {
                    Spacer(Modifier.size(5.mdp))
                }

                detail3?.let { det->
                    DetailCard(
                        title = det.title,
                        detail = det.value,
                        modifier = Modifier.weight(1f),
                        style = det.style,
                        isCopyable = det.canCopy,
                        iconRes = det.icon
                    )
                }
            }

            // The gap depends only on detail4. When just detail5 is given, its row sits directly
            // under the previous row with no spacing.
            if (detail4 != null) {
                Spacer(Modifier.size(8.mdp))
            }

            Row(modifier = Modifier.fillMaxWidth()) {
                detail4?.let { det->
                    DetailCard(
                        title = det.title,
                        detail = det.value,
                        modifier = Modifier.weight(1f),
                        style = det.style,
                        isCopyable = det.canCopy,
                        iconRes = det.icon
                    )
                }

                if (detail4 != null && detail5 != null) {
                    Spacer(Modifier.size(5.mdp))
                }

                detail5?.let { det->
                    DetailCard(
                        title = det.title,
                        detail = det.value,
                        modifier = Modifier.weight(1f),
                        style = det.style,
                        isCopyable = det.canCopy,
                        iconRes = det.icon
                    )
                }
            }
        }

        // With expanded false the whole footer is omitted, and the card ends at the detail
        // section.
        if(expanded){
            Row(modifier = Modifier.fillMaxWidth()) {
                // The total cell appears for any non-null totalValue, including the default "",
                // which renders as "Total: " followed by nothing.
                if (totalValue != null) {
                    // Every footer cell uses weight 1f and a fixed 45.mdp height, so the visible
                    // cells split the width evenly. For example, with total and scan visible and
                    // no trailing content, each takes half.
                    Row(
                        modifier = Modifier
                            .height(45.mdp)
                            .weight(1f)
                            .background(Primary)
                            .padding(horizontal = 10.mdp, vertical = 7.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(iconRes),
                                contentDescription = "",
                                modifier = Modifier.size(28.mdp),
                                tint = Color.White
                            )
                            Spacer(Modifier.width(7.mdp))
                            val total = totalValue.toDoubleOrNull()?.removeZeroDecimal() ?: totalValue
                            MyText(
                                text = "$totalLabel: $total",
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }

                if (scanValue != null) {
                    Row(
                        modifier = Modifier
                            .height(45.mdp)
                            .weight(1f)
                            .background(PrimaryContainer)
                            .padding(horizontal = 10.mdp, vertical = 7.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // When scanIconRes is null only the icon is dropped. The 7.mdp spacer
                            // still follows, so the label starts slightly indented.
                            if (scanIconRes != null) {
                                Icon(
                                    painter = painterResource(scanIconRes),
                                    contentDescription = "",
                                    modifier = Modifier.size(28.mdp),
                                    tint = PrimaryDark
                                )
                            }
                            Spacer(Modifier.width(7.mdp))
                            // The colon is added only for a non-empty label. For example, "Scan"
                            // with "5" gives "Scan: 5", while an empty label gives " 5" with a
                            // leading space.
                            val separator = if (scanLabel.length > 0) ":" else ""
                            val scan = scanValue.toDoubleOrNull()?.removeZeroDecimal() ?: scanValue
                            MyText(
                                text = "$scanLabel$separator $scan",
                                color = PrimaryDark,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        // leadingContent lives inside the scan cell after the label group, and
                        // SpaceBetween pushes it to the right edge. It is therefore shown only
                        // when scanValue is non-null.
                        leadingContent?.invoke()
                    }
                }

                // The trailing cell exists only when trailingContent is given. It takes an equal
                // weighted share of the footer alongside whichever other cells are visible.
                if (trailingContent != null) {
                    Row(
                        modifier = Modifier
                            .height(45.mdp)
                            .weight(1f)
                            .background(Primary.copy(alpha = 0.1f))
                            .padding(horizontal = 10.mdp, vertical = 7.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The caller's content is laid out by this Row, so its children are
                        // centred vertically and spaced apart horizontally by SpaceBetween.
                        trailingContent()
                    }
                }
            }
        }
    }
}
