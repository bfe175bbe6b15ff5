/*
 * Builds a tappable list-row card from up to ten optional detail models plus an optional footer of
 * coloured cells, and also holds a standalone icon composable. BaseListItem places each present
 * model through BaseListItemCard, which passes the model's title, value, style, copy flag and icon
 * straight to DetailCard. Footer cells are drawn by BaseListItemCell, a RowScope extension whose
 * weight(1f) splits the footer width equally among the cells shown. The whole card shares one
 * onClick. Cells with their own callback handle their own taps.
 */
package com.zalvovel.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.Primary
import com.zalvovel.ui.theme.PrimaryContainer
import com.zalvovel.ui.theme.PrimaryDark

/**
 * Takes no parameters and draws only a 90 dp dark-gray delete icon with an empty content
 * description.
 */
@Composable
fun baseListItem(
) {
    Icon(
        Icons.Default.Delete,
        "",
        Modifier.size(90.dp),
        Color.DarkGray
    )

}

/**
 * Card of a list row: item1 on a full row, the other items two to a row, and, when expanded, a
 * footer of equal cells: the quantity cell (Primary), the quantity2 cell (PrimaryContainer), the
 * action cell and actionContent. A cell is shown when its value (or action title) is non-null and
 * takes clicks only when its callback is given.
 */
@Composable
fun BaseListItem(
    onClick: () -> Unit = {},
    item1: BaseListItemModel? = null,
    item2: BaseListItemModel? = null,
    item3: BaseListItemModel? = null,
    item4: BaseListItemModel? = null,
    item5: BaseListItemModel? = null,
    item6: BaseListItemModel? = null,
    item7: BaseListItemModel? = null,
    item8: BaseListItemModel? = null,
    item9: BaseListItemModel? = null,
    item10: BaseListItemModel? = null,
    quantityTitle: String = "",
    quantity: String? = null,
    @DrawableRes quantityIcon: Int? = R.drawable.vuesax_outline_box_tick,
    onQuantityClick: (() -> Unit)? = null,
    quantity2Title: String = "",
    quantity2: String? = null,
    @DrawableRes quantity2Icon: Int? = R.drawable.box,
    onQuantity2Click: (() -> Unit)? = null,
    actionTitle: String? = null,
    @DrawableRes actionIcon: Int? = null,
    onAction: (() -> Unit)? = null,
    actionContent: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Color.Transparent,
    expanded: Boolean = true
) {
    // Shadow comes before clip so the shadow falls outside the rounded corners. Clip comes before
    // background and clickable, so the white fill and the ripple stay inside them. The clickable
    // wraps the footer too, so a tap on a footer cell with no callback reaches onClick.
    Column(
        modifier = Modifier
            .shadow(1.mdp, RoundedCornerShape(6.mdp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.mdp))
            .background(Color.White)
            .clickable { onClick() }
    ) {
        // backgroundColor and padding sit on this inner column, so the tint covers only the item
        // area and never the footer. The default Transparent lets the outer white show through.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(15.mdp)
        ) {
            item1?.let { BaseListItemCard(it, Modifier.fillMaxWidth()) }
            // Rows of two; a lone item fills its row.
            listOf(item2 to item3, item4 to item5, item6 to item7, item8 to item9, item10 to null)
                .filter { it.first != null || it.second != null }
                .forEach { (start, end) ->
                    Spacer(Modifier.size(8.mdp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Each present card gets weight 1f, so two cards split the row in half and
                        // a lone card takes the full width. This holds for a lone start or a lone
                        // end card.
                        start?.let { BaseListItemCard(it, Modifier.weight(1f)) }
                        // The 5 mdp gap is added only between two cards, so a lone card is not
                        // pushed inward.
                        if (start != null && end != null) Spacer(Modifier.size(5.mdp))
                        end?.let { BaseListItemCard(it, Modifier.weight(1f)) }
                    }
                }
            // The extra content goes after the item rows, inside the padded and tinted area, with
            // the same 8 mdp gap that comes before each row.
            extraContent?.let {
                Spacer(Modifier.size(8.mdp))
                it()
            }
        }
        // The footer row is left out entirely unless expanded is true and at least one of its four
        // sources is present. With expanded false, given values are hidden too.
        if (expanded && (quantity != null || quantity2 != null || actionTitle != null || actionContent != null)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Cells go in a fixed order: quantity, quantity2, action, actionContent. Each
                // takes an equal share, so quantity plus actionTitle gives two halves, and all
                // four give quarters.
                if (quantity != null) {
                    BaseListItemCell(quantityTitle, quantity, quantityIcon, Primary, Color.White, onQuantityClick)
                }
                if (quantity2 != null) {
                    BaseListItemCell(quantity2Title, quantity2, quantity2Icon, PrimaryContainer, PrimaryDark, onQuantity2Click)
                }
                if (actionTitle != null) {
                    // A null value makes the cell show actionTitle alone, with no colon.
                    BaseListItemCell(actionTitle, null, actionIcon, Primary.copy(alpha = 0.1f), Primary, onAction)
                }
                if (actionContent != null) {
                    // This matches the action cell's height, weight and tint, but its content is
                    // centered and it gets no click handler. Taps are handled inside actionContent
                    // or fall through to the card.
                    Row(
                        modifier = Modifier
                            .height(45.mdp)
                            .weight(1f)
                            .background(Primary.copy(alpha = 0.1f))
                            .padding(horizontal = 10.mdp, vertical = 7.mdp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        actionContent()
                    }
                }
            }
        }
    }
}

/**
 * Passes the model's value as DetailCard's detail and canCopy as isCopyable; other fields map by
 * name.
 */
@Composable
private fun BaseListItemCard(model: BaseListItemModel, modifier: Modifier) {
    DetailCard(
        title = model.title,
        detail = model.value,
        modifier = modifier,
        style = model.style,
        isCopyable = model.canCopy,
        iconRes = model.icon
    )
}

// A value shows as "title: value", or the title alone when the cell is an action.
@Composable
private fun RowScope.BaseListItemCell(
    title: String,
    value: String?,
    @DrawableRes icon: Int?,
    background: Color,
    contentColor: Color,
    onClick: (() -> Unit)?
) {
    // The height is fixed at 45 mdp. Background comes before padding so the colour fills the whole
    // cell. The clickable is added only when onClick is non-null, so a cell without a callback
    // shows no ripple and leaves the tap to the card.
    Row(
        modifier = Modifier
            .height(45.mdp)
            .weight(1f)
            .background(background)
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
            .padding(horizontal = 10.mdp, vertical = 7.mdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, both the icon and its 7 mdp spacer are skipped, so the text starts right
        // at the padding.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(28.mdp),
                tint = contentColor
            )
            Spacer(Modifier.width(7.mdp))
        }
        val text = when {
            value == null -> title
            // An empty title shows the value bare, with no leading colon. Since quantityTitle
            // defaults to "", a quantity of "5" shows as "5", while a title "Qty" gives "Qty: 5".
            title.isEmpty() -> value
            else -> "$title: $value"
        }
        // One line with an ellipsis keeps long text from growing past the fixed 45 mdp cell
        // height.
        MyText(
            text = text,
            color = contentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
