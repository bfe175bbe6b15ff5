/*
 * Draws list rows in Jetpack Compose as white rounded cards that can be swiped either way over a
 * red delete background. The first DetailItem shows two DetailItemModel fields through
 * DetailItemField, which adds tap-to-copy with a tick mark that clears itself. The second
 * DetailItem shows five plain strings in fixed-weight columns, with an optional edit icon. Both
 * overloads build a SwipeToDismissBox state whose confirm callback runs the caller's lambda. A
 * local ItemBox picks the swipe box or a plain Box from canSwipeToEnd, and an effect under a flag
 * snaps a swiped card back to Settled.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.zalvovel.R
import com.zalvovel.data.common.utils.mdp
import com.zalvovel.ui.theme.errorRed
import com.zalvovel.ui.theme.primary
import kotlinx.coroutines.delay

@Composable
fun DetailItem(
    index: Int?,
    first: DetailItemModel,
    second: DetailItemModel,
    canSwipeToStart: Boolean = false,
    canSwipeToEnd: Boolean = true,
    onClick: (@Composable () -> Unit)? = null,
    backGroundColorInsecure: Color = Color.Transparent,
    backGroundColorSecure: Color = Color.Black,
    afterSwipToStart: () -> Unit = {},
    afterSwipToEnd: () -> Unit = {}
) {
    // Either swipe direction runs afterSwipToStart and then returns false, refusing the change, so
    // the card is not held in a dismissed position and the caller's lambda decides what the swipe
    // means. Settled is accepted only when canSwipeToEnd is true. The threshold means a drag must
    // pass a quarter of the width, e.g. 80 px on a 320 px row, before it counts as a swipe.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            when (it) {
                SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.EndToStart -> {
                    afterSwipToStart()
                    false
                }

                SwipeToDismissBoxValue.Settled -> canSwipeToEnd
            }
        },
        positionalThreshold = { it * 0.25f }
    )
    // Moves a swiped item back to its resting position
    if (canSwipeToStart.not() && dismissState.currentValue != SwipeToDismissBoxValue.Settled) {
        // Because the effect sits inside the if, it enters composition each time the condition
        // turns true and leaves once reset brings the state back to Settled. So every stray swipe
        // gets its own reset even though the key is Unit.
        LaunchedEffect(Unit) {
            dismissState.reset()
        }
    }

    // Wraps the content in a swipe box only when swiping is enabled
    @Composable
    fun ItemBox(content: @Composable () -> Unit) {
        if (canSwipeToEnd) {
            SwipeToDismissBox(
                state = dismissState,
                backgroundContent = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.mdp))
                            .background(errorRed)
                            .padding(10.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With SpaceBetween, this spacer and the one visible icon are the only
                        // children, so the end-to-start icon is pushed to the far end. Without the
                        // spacer, that lone icon would sit at the start instead.
                        if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) {
                            Spacer(modifier = Modifier.width(5.mdp))
                        }
                        // Only one icon is visible at a time. It sits on the side the card is
                        // moving away from, so it shows in the space the card uncovers.
                        AnimatedVisibility(visible = dismissState.targetValue == SwipeToDismissBoxValue.StartToEnd) {
                            Icon(Icons.Default.Delete, "", tint = Color.White)
                        }
                        AnimatedVisibility(visible = dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) {
                            Icon(Icons.Default.Delete, "", tint = Color.White)
                        }
                    }
                },
                enableDismissFromStartToEnd = canSwipeToEnd,
                enableDismissFromEndToStart = canSwipeToEnd
            ) {
                content()
            }
        } else {
            Box {
                content()
            }
        }
    }

    ItemBox {
        // Modifier order matters here. The outer padding lies outside the clickable and the clip,
        // so the side gap neither reacts to taps nor shows the card colour. Taps work only when
        // the row cannot be swiped, and they call afterSwipToEnd. backGroundColorInsecure is
        // painted over the white, so the default Transparent leaves the card white.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.mdp, horizontal = 6.mdp)
                .clickable(enabled = !canSwipeToEnd) { afterSwipToEnd() }
                .clip(RoundedCornerShape(6.mdp))
                .background(Color.White)
                .background(backGroundColorInsecure)
                .padding(10.mdp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null index drops both the number and its 15 mdp gap, so the fields start at
                // the card's left padding.
                if (index != null) {
                    MyText(
                        text = index.toString(),
                        color = backGroundColorSecure,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.width(15.mdp))
                }
                // Each field takes a share of the width left after the index, spacers and trailing
                // slot, in proportion to its model's weight. For example, weights 2 and 1 give the
                // first field two thirds.
                DetailItemField(
                    modifier = Modifier.weight(first.weight),
                    model = first,
                    color = backGroundColorSecure
                )
                Spacer(modifier = Modifier.width(5.mdp))
                DetailItemField(
                    modifier = Modifier.weight(second.weight),
                    model = second,
                    color = backGroundColorSecure
                )
                // onClick is not a tap handler but composable content. When given, it is drawn at
                // the row's end after a 5 mdp gap.
                if (onClick != null) {
                    Spacer(modifier = Modifier.width(5.mdp))
                    onClick()
                }
            }
        }
    }
}

@Preview
@Composable
private fun DetailItemPreview() {
    var isExpanded by remember { mutableStateOf(false) }
    Column {
        DetailItem(
            index = 1,
            first = "test",
            second = "test",
            third = "test",
            forth = "",
            fifth = "",
            canSwipeToStart = true,
            isExpanded = isExpanded
        )
        // Toggling isExpanded shows the reset path of the string overload. While it is false, a
        // swiped card snaps back; while it is true, the card stays dismissed.
        Button(onClick = { isExpanded = !isExpanded }) {
            Text(text = "Toggle")
        }
    }
}

@Composable
fun DetailItem(
    index: Int?,
    first: String,
    second: String,
    third: String,
    forth: String,
    fifth: String,
    canSwipeToEnd: Boolean = true,
    canSwipeToStart: Boolean = false,
    afterSwipToStart: () -> Unit = {},
    isExpanded: Boolean = false,
    afterSwipToEnd: () -> Unit = {}
) {
    // Unlike the model overload, every swipe calls afterSwipToEnd and every change is accepted by
    // returning true. So a swipe past a quarter of the width leaves the card in its dismissed
    // position until the reset below runs.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            when (it) {
                SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.EndToStart -> afterSwipToEnd()
                SwipeToDismissBoxValue.Settled -> Unit
            }
            true
        },
        positionalThreshold = { it * 0.25f }
    )
    // Moves a swiped item back to its resting position
    if (isExpanded.not() && dismissState.currentValue != SwipeToDismissBoxValue.Settled) LaunchedEffect(Unit) {
        // Here the reset is gated by isExpanded instead of canSwipeToStart. While isExpanded is
        // true, a swiped card stays off to the side; when it turns false, the effect enters
        // composition and pulls the card back.
        dismissState.reset()
    }

    // Wraps the content in a swipe box only when swiping is enabled
    @Composable
    fun ItemBox(content: @Composable () -> Unit) {
        if (canSwipeToEnd) {
            SwipeToDismissBox(
                state = dismissState,
                backgroundContent = {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(6.mdp))
                            .background(errorRed)
                            .padding(horizontal = 10.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The background uses fillMaxSize and horizontal padding only, so the red
                        // fills the card's full height. The spacer keeps the end-to-start icon at
                        // the far end, as in the other overload.
                        if (dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) {
                            Spacer(modifier = Modifier.width(5.mdp))
                        }
                        AnimatedVisibility(visible = dismissState.targetValue == SwipeToDismissBoxValue.StartToEnd) {
                            Icon(Icons.Default.Delete, "", tint = Color.White)
                        }
                        AnimatedVisibility(visible = dismissState.targetValue == SwipeToDismissBoxValue.EndToStart) {
                            Icon(Icons.Default.Delete, "", tint = Color.White)
                        }
                    }
                },
                enableDismissFromStartToEnd = canSwipeToEnd,
                enableDismissFromEndToStart = canSwipeToEnd
            ) {
                content()
            }
        } else {
            Box {
                content()
            }
        }
    }

    ItemBox {
        // This card has no tap handler and no tint layer, and all of its text is black.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.mdp, horizontal = 6.mdp)
                .clip(RoundedCornerShape(6.mdp))
                .background(Color.White)
                .padding(10.mdp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (index != null) {
                    MyText(
                        text = index.toString(),
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.width(10.mdp))
                }
                // The five columns share the leftover width by weights 1, 0.5, 0.5, 1 and 1.2, a
                // total of 4.2. With 420 dp left, they get 100, 50, 50, 100 and 120 dp, each text
                // centred in its own column.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = first,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.width(5.mdp))
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = second,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.width(5.mdp))
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = third,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.width(5.mdp))
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = forth,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.width(5.mdp))
                Row(
                    modifier = Modifier.weight(1.2f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MyText(
                        text = fifth,
                        color = Color.Black,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The edit icon appears only when canSwipeToStart is true, and a tap on it, not a
                // swipe, calls afterSwipToStart. Its fixed 24 mdp size is taken out before the
                // weighted columns share the rest.
                if (canSwipeToStart) {
                    Icon(
                        painterResource(R.drawable.edit),
                        "",
                        modifier = Modifier
                            .size(24.mdp)
                            .clickable { afterSwipToStart() },
                        tint = Color.Black
                    )
                }
            }
        }
    }
}

@Composable
fun DetailItemField(
    modifier: Modifier = Modifier,
    model: DetailItemModel,
    color: Color = Color.Black,
) {
    val clipboardManager = LocalClipboardManager.current
    // copied drives the tick mark. The click handlers only set it to true; the effect below always
    // clears it.
    var copied by remember { mutableStateOf(false) }
    // Clears the copied mark two seconds after every change
    LaunchedEffect(copied) {
        // Keyed on copied, the effect restarts on each change. After a copy it waits 2000 ms and
        // clears the mark, and that clearing restarts it once more, which only sets false again. A
        // second copy within the 2 s does not change the value, so the first timer still ends it:
        // taps at 0 s and 1 s clear the tick at 2 s.
        delay(2000)
        copied = false
    }
    // The passed modifier, such as the caller's weight, applies only to this Row. The copy icon
    // below is a separate sibling placed in the caller's layout.
    Row(
        modifier = modifier
            .clickable {
                // Copying needs both hasCopy and a non-empty title, so an empty field ignores
                // taps.
                if (model.hasCopy && model.title.isEmpty().not()) {
                    clipboardManager.setText(AnnotatedString(model.title))
                    copied = true
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty title hides the icon, but the 10 mdp spacer is still laid out.
        if (model.title.isEmpty().not()) Icon(
            painterResource(model.icon), "", modifier = Modifier.size(20.mdp), tint = color
        )
        Spacer(modifier = Modifier.width(10.mdp))
        MyText(
            text = model.title,
            color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // This block is outside the Row, so inside DetailItem it becomes an unweighted child of the
    // parent row, placed right after the field.
    if (model.hasCopy && model.title.isEmpty().not()) {
        Spacer(modifier = Modifier.width(4.mdp))
        // While copied is true, the copy icon is swapped for a tick. The tick has no tap handler,
        // but the field row itself stays clickable.
        AnimatedContent(targetState = copied) { isCopied ->
            if (isCopied) {
                Icon(
                    painterResource(R.drawable.tick), "",
                    modifier = Modifier.size(20.mdp),
                    tint = primary
                )
            } else {
                Icon(
                    painterResource(R.drawable.copy), "",
                    modifier = Modifier
                        .size(20.mdp)
                        .clickable {
                            // The enclosing condition has already checked hasCopy and a non-empty
                            // title, so this path copies without checking again.
                            clipboardManager.setText(AnnotatedString(model.title))
                            copied = true
                        },
                    tint = primary
                )
            }
        }
    }
}
