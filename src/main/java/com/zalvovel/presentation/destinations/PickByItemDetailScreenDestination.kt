/*
 * Declares the navigation destination that opens PickByItemDetailScreen with one PickByItemRow.
 * Going out, invoke serializes the row through pickByItemRowNavType into the path after baseRoute.
 * Coming in, argsFrom reads the row back from a Bundle or SavedStateHandle under the key
 * "pickRow", which must match the placeholder in route and the name in arguments. Content then
 * passes the restored row and the navigator to the screen.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickByItemRow
import com.zalvovel.presentation.navtype.pickByItemRowNavType
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.picking.PickByItemDetailScreen

object PickByItemDetailScreenDestination : TypedDestination<PickByItemDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "pick_by_item_detail_screen"

    // The actual route including required Navigation Arguments
    override val route: String = "$baseRoute/{pickRow}"

    override val style: DestinationStyle = ScreenTransition

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("pickRow") { type = pickByItemRowNavType })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring takes the single component of NavArgs, which is the row itself.
        val (pickRow) = navArgs
        PickByItemDetailScreen(destinationsNavigator, pickRow)
    }

    data class NavArgs(val pickRow: PickByItemRow)

    /**
     * The serialized row replaces the {pickRow} placeholder, so serializeValue and the nav type's
     * reading side must agree on one format.
     */
    operator fun invoke(pickRow: PickByItemRow): Direction =
        Direction("$baseRoute/${pickByItemRowNavType.serializeValue(pickRow)}")

    override fun invoke(args: NavArgs): Direction = invoke(pickRow = args.pickRow)

    /**
     * A null bundle and a missing key both end in IllegalStateException via error, because the row
     * has no default value.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
            pickRow = bundle?.let { pickByItemRowNavType.get(it, "pickRow") }
                ?: error("'pickRow' argument is mandatory, but was not present!")
        )

    /**
     * Same rule as the Bundle overload, but the row is read from saved state.
     */
    override fun argsFrom(registry: SavedStateHandle): NavArgs =
        NavArgs(
            pickRow = pickByItemRowNavType.get(registry, "pickRow")
                ?: error("'pickRow' argument is mandatory, but was not present!")
        )
}
