/*
 * Registers PickingDetailScreen under picking_detail_screen, with a PickingListGroupedRow carried
 * in the route path. Navigating there goes through invoke, which puts the output of
 * pickingListGroupedRowNavType.serializeValue where route has {pickRow}. On arrival, argsFrom
 * decodes the row from a Bundle or from SavedStateHandle with the same nav type and key. Renaming
 * "pickRow" in one place but not the others would make those lookups return null and hit error.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickingListGroupedRow
import com.zalvovel.presentation.navtype.pickingListGroupedRowNavType
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.picking.PickingDetailScreen

object PickingDetailScreenDestination : TypedDestination<PickingDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "picking_detail_screen"

    // The actual route including required Navigation Arguments
    override val route: String = "$baseRoute/{pickRow}"

    override val style: DestinationStyle = ScreenTransition

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("pickRow") { type = pickingListGroupedRowNavType })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (pickRow) = navArgs
        PickingDetailScreen(destinationsNavigator, pickRow)
    }

    data class NavArgs(val pickRow: PickingListGroupedRow)

    /**
     * For example, a row serialized to some text S gives the route picking_detail_screen/S.
     */
    operator fun invoke(pickRow: PickingListGroupedRow): Direction =
        Direction("$baseRoute/${pickingListGroupedRowNavType.serializeValue(pickRow)}")

    override fun invoke(args: NavArgs): Direction = invoke(pickRow = args.pickRow)

    /**
     * Both a null bundle and a missing key lead to error, since the row has no default value.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
            pickRow = bundle?.let { pickingListGroupedRowNavType.get(it, "pickRow") }
                ?: error("'pickRow' argument is mandatory, but was not present!")
        )

    /**
     * Unlike the Bundle overload, there is no null container to handle here; only a missing or
     * null entry triggers error and its IllegalStateException.
     */
    override fun argsFrom(registry: SavedStateHandle): NavArgs =
        NavArgs(
            pickRow = pickingListGroupedRowNavType.get(registry, "pickRow")
                ?: error("'pickRow' argument is mandatory, but was not present!")
        )
}
