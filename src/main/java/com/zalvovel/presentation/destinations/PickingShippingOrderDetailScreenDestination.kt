/*
 * Defines the navigation destination for the shipping order detail screen, whose single route
 * argument is a PickingListGroupedByShippingOrderRow. The operator invoke serializes that row into
 * the path through its nav type, and the arguments entry registers the same key and type so the
 * path can be parsed back. Either argsFrom turns the stored value into NavArgs, and Content passes
 * it with the navigator to ShippingOrdersDetailScreen.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow
import com.zalvovel.presentation.navtype.pickingListGroupedByShippingOrderRowNavType

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.picking.ShippingOrdersDetailScreen

object PickingShippingOrderDetailScreenDestination : TypedDestination<PickingShippingOrderDetailScreenDestination.NavArgs> {
    override val baseRoute = "picking_shipping_order_detail_screen"
    /**
     * The "shippingOrderRow" placeholder name must match the argument key and the keys read in
     * both argsFrom methods.
     */
    override val route = "$baseRoute/{shippingOrderRow}"
    override val style: DestinationStyle = ScreenTransition
    /**
     * The shipping order row is mandatory: a null bundle or a missing key throws.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(shippingOrderRow = bundle?.let { pickingListGroupedByShippingOrderRowNavType.get(it, "shippingOrderRow") }
            ?: error("'shippingOrderRow' argument is mandatory, but was not present!")
        )
    }

    /**
     * Uses the same nav type as the operator invoke, so serialization and parsing agree.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("shippingOrderRow") { type = pickingListGroupedByShippingOrderRowNavType })

    /**
     * Fails like the Bundle version when the key is absent, but reads from the saved state, so
     * arguments are still available after state restoration.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(shippingOrderRow = pickingListGroupedByShippingOrderRowNavType.get(savedStateHandle, "shippingOrderRow")
            ?: error("'shippingOrderRow' argument is mandatory, but was not present!")
        )
    }

    override fun invoke(args: NavArgs): Direction {
        return invoke(args.shippingOrderRow)
    }
    /**
     * The route has only one segment after the base route, so this nav type's serialized output
     * makes up the whole argument part of the path.
     */
    operator fun invoke(shippingOrderRow: PickingListGroupedByShippingOrderRow): Direction {
        val routeString = "$baseRoute/${pickingListGroupedByShippingOrderRowNavType.serializeValue(shippingOrderRow)}"

        return Direction(routeString)
    }


    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Single-element destructuring takes NavArgs' first component.
        val (shippingOrderRow) = navArgs
        ShippingOrdersDetailScreen(destinationsNavigator, shippingOrderRow)
    }


    /**
     * Without deep links, only a Direction from invoke leads here.
     */
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    data class NavArgs(
        val shippingOrderRow: PickingListGroupedByShippingOrderRow,
    )
}
