package com.zalvovel.presentation.dashboard

import androidx.compose.runtime.Composable
import com.zalvovel.presentation.common.utils.MainItems

class DrawerItemContent(
    private val items: List<MainItems>,
    private val animatedContentScope: p.j_2,
    private val onEvent: (DashboardContract.Event) -> Unit
) {

    @Composable
    operator fun invoke(scope: x.c_2, index: Int) {
        with(scope) {
            val item = items[index]

            // Titles may contain line breaks; they are flattened to spaces so the drawer row stays
            // single-line.
            DrawerItem(
                item.title.replace('\n', ' '),
                item.icon,
                p.v_2.b(
                    animatedContentScope,
                    androidx.compose.animation.b_2.i(null, 3),
                    androidx.compose.animation.b_2.k(null, 3),
                    4
                )
            ) {
                // Items without a destination only close the sub-drawer, with no navigation.
                item.destination?.let { onEvent(DashboardContract.Event.OnNavigate(it)) }
                // Sent after navigation so the sub-drawer is dismissed on every click.
                onEvent(DashboardContract.Event.OnShowSubDrawers(null))
            }
        }
    }

}
