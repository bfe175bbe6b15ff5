/*
 * Renders a looping vertical wheel: a LazyColumn gets Int.MAX_VALUE rows, and each row index is
 * mapped onto the items list with modulo, so the list repeats in both directions. The scroll state
 * starts near the middle of that range, and snap flinging settles on whole rows. A snapshot flow
 * watches the first visible index and reports the item in the middle row through onSelect whenever
 * it changes. The measured row height is fed back to size the column to visibleItemsCount rows,
 * and an offscreen layer fades both ends with a gradient.
 */
package com.zalvovel.presentation.common.composables

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.zalvovel.ui.theme.Black
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Endless vertical picker that reports the item shown in the middle of the visible rows.
 */
@Composable
fun <T> Picker(
    items: List<T>,
    modifier: Modifier = Modifier,
    onSelect: (T) -> Unit,
    startIndex: Int = 0,
    visibleItemsCount: Int = 3,
    itemModifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium
) {
    // Integer division gives the offset of the centre row from the top: 1 for 3 visible rows, 2
    // for 4.
    val visibleItemsMiddle = visibleItemsCount / 2
    val listState =
        remember {
            // Starts near the middle of the range, aligned down to a multiple of items.size, so
            // the centre row shows startIndex. With 10 items, Int.MAX_VALUE / 2 is 1073741823 and
            // aligns to 1073741820; minus 1 plus startIndex 2 gives 1073741821, whose centre row
            // 1073741822 maps to item 2. An empty list throws here, from the modulo.
            LazyListState(
                firstVisibleItemIndex = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % items.size - visibleItemsMiddle + startIndex
            )
        }
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Starts at 0 and holds the last height any row reported in pixels, which drives the column
    // height below.
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeight = pixelsToDp(itemHeightPixels.intValue)

    // Fades the list out towards its top and bottom edges.
    val brush =
        remember {
            Brush.verticalGradient(
                0f to Color.Transparent,
                0.5f to Color.Black,
                1f to Color.Transparent
            )
        }

    LaunchedEffect(listState) {
        // The top row plus visibleItemsMiddle is the centre row; distinctUntilChanged keeps
        // onSelect from firing again while the same item stays centred.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> getItem(items, index + visibleItemsMiddle) }
            .distinctUntilChanged()
            .collect { item -> onSelect(item) }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LazyColumn(
            modifier =
                Modifier
                    .height(visibleItemsCount * itemHeight)
                    .fadingEdge(brush),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            // Row indices run from 0 to Int.MAX_VALUE - 1, and getItem wraps each one onto the
            // list.
            items(Int.MAX_VALUE) {
                val item = getItem(items, it)
                MyText(
                    text = item.toString(),
                    modifier =
                        Modifier
                            .onSizeChanged { size ->
                                itemHeightPixels.intValue = size.height
                            }.then(itemModifier),
                    color = Black,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Wraps any non-negative index onto the list: index 23 with 10 items gives item 3.
 */
private fun <T> getItem(
    items: List<T>,
    index: Int
): T = items[index % items.size]

/**
 * The offscreen layer confines the blend to the list's own pixels, so the background stays
 * untouched.
 */
private fun Modifier.fadingEdge(brush: Brush): Modifier =
    this
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            // DstIn keeps the drawn content only as far as the brush is opaque: fully at the
            // middle, fading to none at the top and bottom.
            drawRect(brush = brush, blendMode = BlendMode.DstIn)
        }

/**
 * Converts with the density of the current composition.
 */
@Composable
private fun pixelsToDp(pixels: Int): Dp {
    val density = LocalDensity.current
    return with(density) { pixels.toDp() }
}
