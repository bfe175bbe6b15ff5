package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.picking.models.PickingListGroupedByShippingOrderRow
import com.zalvovel.presentation.navtype.pickingListGroupedByShippingOrderRowNavType
import unnamed.ArgumentBuilder
import unnamed.ArgumentSpec
import unnamed.DeepLink
import unnamed.Errors
import unnamed.NamedArgument
import unnamed.NavArgTypeCompanion
import unnamed.NavStyles
import unnamed.NavigationScope
import unnamed.Route
import unnamed.RouteScope
import unnamed.ShippingOrdersDetailScreen
import unnamed.StateHandle
import unnamed.StringRoute
import unnamed.Style

object PickingShippingOrderDetailScreenDestination : TypedDestination<PickingShippingOrderDetailScreenDestination.NavArgs> {
    override val baseRoute = "picking_shipping_order_detail_screen"
    override val route = "$baseRoute/{shippingOrderRow}"
    override val style: Style = NavStyles.Default
    /**
     * The shipping order row is mandatory. A null bundle or a missing key reports through
     * Errors.fail and returns null instead of a NavArgs.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        return NavArgs(shippingOrderRow = bundle?.let { pickingListGroupedByShippingOrderRowNavType.get(it, "shippingOrderRow") }
            ?: run { Errors.fail("'shippingOrderRow' argument is mandatory, but was not present!"); return null }
        )
    }

    override val arguments: List<NamedArgument>
        get() {
            val shippingOrderRowBuilder = ArgumentBuilder()
            shippingOrderRowBuilder.type = pickingListGroupedByShippingOrderRowNavType
            // without an explicit type, the type is inferred from the default value
            val shippingOrderRowType = shippingOrderRowBuilder.type ?: NavArgTypeCompanion.inferFromValue(shippingOrderRowBuilder.defaultValue)
            return listOf(
                NamedArgument("shippingOrderRow", ArgumentSpec(shippingOrderRowType, shippingOrderRowBuilder.defaultValue, shippingOrderRowBuilder.nullable))
            )
        }

    /**
     * Restoration from saved state uses the same key, "shippingOrderRow", as the route placeholder
     * and the argument list.
     */
    override fun argsFrom(savedStateHandle: StateHandle): NavArgs? {
        return NavArgs(shippingOrderRow = pickingListGroupedByShippingOrderRowNavType.get(savedStateHandle, "shippingOrderRow")
            ?: run { Errors.fail("'shippingOrderRow' argument is mandatory, but was not present!"); return null }
        )
    }

    override fun invoke(args: NavArgs): Route {
        return invoke(args.shippingOrderRow)
    }
    /**
     * The row is written into a single path segment by its nav type. Any escaping depends on
     * serializeValue, because this method adds no encoding of its own.
     */
    operator fun invoke(shippingOrderRow: PickingListGroupedByShippingOrderRow): Route {
        val routeString = "$baseRoute/${pickingListGroupedByShippingOrderRowNavType.serializeValue(shippingOrderRow)}"

        return StringRoute(routeString)
    }


    @Composable
    override fun Content(navigator: NavigationScope) {
        // The cast assumes navArgs holds this destination's NavArgs. A different type here throws
        // a ClassCastException.
        val (shippingOrderRow) = (navigator as RouteScope).navArgs.value as NavArgs
                ShippingOrdersDetailScreen(navigator.destinationsNavigator(), shippingOrderRow, null)
    }


    override val deepLinks: List<DeepLink> get() = emptyList()
    data class NavArgs(
        val shippingOrderRow: PickingListGroupedByShippingOrderRow,
    )
}
