/*
 * Binds the route picking_consignee_detail_screen to PickingConsigneeDetailScreen, carrying one
 * PickingListGroupedByB2BRow as the only argument. The invoke overloads build a Direction by
 * serializing the row into the path with pickingListGroupedByB2BRowNavType. Both argsFrom
 * overloads recover the row with the same nav type under "pickRow", a key that route, arguments
 * and the readers all share. Content destructures NavArgs and hands the row and
 * destinationsNavigator to the screen.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickingListGroupedByB2BRow
import com.zalvovel.presentation.navtype.pickingListGroupedByB2BRowNavType
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.picking.PickingConsigneeDetailScreen

object PickingConsigneeDetailScreenDestination : TypedDestination<PickingConsigneeDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "picking_consignee_detail_screen"

    // The actual route including required Navigation Arguments
    override val route: String = "$baseRoute/{pickRow}"

    override val style: DestinationStyle = ScreenTransition

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("pickRow") { type = pickingListGroupedByB2BRowNavType })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // navArgs is supplied by the destination scope, so the row is already decoded here.
        val (pickRow) = navArgs
        PickingConsigneeDetailScreen(destinationsNavigator, pickRow)
    }

    data class NavArgs(val pickRow: PickingListGroupedByB2BRow)

    operator fun invoke(pickRow: PickingListGroupedByB2BRow): Direction =
        Direction("$baseRoute/${pickingListGroupedByB2BRowNavType.serializeValue(pickRow)}")

    /**
     * Delegates to the operator overload so both entry points build the same path.
     */
    override fun invoke(args: NavArgs): Direction = invoke(pickRow = args.pickRow)

    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
            pickRow = bundle?.let { pickingListGroupedByB2BRowNavType.get(it, "pickRow") }
                ?: error("'pickRow' argument is mandatory, but was not present!")
        )

    /**
     * Reads the row from saved state with the same nav type, so it decodes the row the same way as
     * the Bundle path.
     */
    override fun argsFrom(registry: SavedStateHandle): NavArgs =
        NavArgs(
            pickRow = pickingListGroupedByB2BRowNavType.get(registry, "pickRow")
                ?: error("'pickRow' argument is mandatory, but was not present!")
        )
}
