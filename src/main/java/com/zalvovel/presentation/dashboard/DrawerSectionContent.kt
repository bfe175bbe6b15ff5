/*
 * Draws one drawer section header per lazy list index and picks its icon from the section title. A
 * section appears only if the state's privilege grants access to at least one of its entries.
 * Clicking it sends OnShowSubDrawers with every entry of the section, including those the filter
 * removed.
 */
package com.zalvovel.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvovel.R
import com.zalvovel.presentation.common.utils.MainItems

class DrawerSectionContent(
    private val items: List<Pair<String, List<MainItems>>>,
    private val animatedContentScope: AnimatedVisibilityScope,
    private val onEvent: (DashboardContract.Event) -> Unit,
    private val state: DashboardContract.State
) {

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            val item = items[index]

            // A section is only shown when the user may open at least one of its entries
            val accessibleItems = item.second.filter { state.privilege?.checkAccess(it) == true }
            if (accessibleItems.isNotEmpty()) {
                val title = item.first
                // The match is exact and case-sensitive, so "shipping" or any other title falls
                // back to the integeration icon.
                val icon = when (title) {
                    "Shipping" -> R.drawable.truck_container
                    "Count" -> R.drawable.search
                    "Stock" -> R.drawable.inventory
                    "Store" -> R.drawable.store
                    else -> R.drawable.integeration
                }
                // Unlike entry items, this uses animateEnterExit's default enter and exit
                // transitions.
                DrawerItem(title, icon, with(animatedContentScope) { Modifier.animateEnterExit() }) {
                    onEvent(DashboardContract.Event.OnShowSubDrawers(item.second))
                }
            }
        }
    }

}
