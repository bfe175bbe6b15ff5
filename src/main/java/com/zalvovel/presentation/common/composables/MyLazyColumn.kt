package com.zalvovel.presentation.common.composables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.zalvovel.data.common.utils.mdp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: @Composable (index: Int, item: T) -> Unit,
    state: LazyListState = rememberLazyListState(),
    stickyHeaderContent: @Composable () -> Unit = {},
    spacerSize: Dp = 60.mdp,
    onReachEnd: () -> Unit,
    bottomSpacerSize:Dp = 10.mdp
){
    LazyColumn(
        modifier = modifier,
        state = state
    ) {
        // The header stays pinned at the top while the items scroll under it.
        stickyHeader {
            stickyHeaderContent()
        }

        // The key joins the item's own key with its index, so two items with equal keys still get
        // distinct list keys. Index 3 with key "a" gives "a_3".
        items(
            count = items.size,
            key = { id ->
                "${items[id].key()}_$id"
            },
        ) { index ->
            // Items fade in one after another, each delayed by its position
            Column(modifier = Modifier.animateItem(fadeInSpec = tween(delayMillis = index * 50))) {
                itemContent(index, items[index])
                Spacer(modifier = Modifier.height(spacerSize))
            }
        }

        item {
            Spacer(modifier = Modifier.height(bottomSpacerSize))
        }

        // This item has no visible content; onReachEnd runs whenever it is composed, which happens
        // only once the list is scrolled to its end, and can happen again on recomposition.
        item {
            onReachEnd()
        }
    }
}
