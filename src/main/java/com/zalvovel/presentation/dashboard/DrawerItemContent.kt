/*
 * Draws one sub-drawer entry as a lazy list item, looked up by index. On click it sends navigation
 * when the entry has a destination, then OnShowSubDrawers with null.
 */
package com.zalvovel.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvovel.presentation.common.utils.MainItems

class DrawerItemContent(
    private val items: List<MainItems>,
    private val animatedContentScope: AnimatedVisibilityScope,
    private val onEvent: (DashboardContract.Event) -> Unit
) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // The index must be within items; an out-of-range index throws.
            val item = items[index]

            DrawerItem(
                item.title.replace('\n', ' '),
                item.icon,
                with(animatedContentScope) {
                    // The item fades in and out as the surrounding animated content enters or
                    // leaves.
                    Modifier.animateEnterExit(enter = fadeIn(), exit = fadeOut())
                }
            ) {
                // Entries without a destination skip navigation but still send the event below.
                item.destination?.let { onEvent(DashboardContract.Event.OnNavigate(it)) }
                onEvent(DashboardContract.Event.OnShowSubDrawers(null))
            }
        }
    }

}
