/*
 * Describes a navigation destination for the shipping order detail screen, keyed by a reference
 * number and a store code. To navigate there, invoke writes both values as path segments that
 * follow the route template. On arrival, argsFrom rebuilds NavArgs from either a Bundle or a
 * SavedStateHandle, and Content destructures them and passes them to the screen with the
 * navigator. The keys referenceNumber and storeCode must match across the route template, the
 * arguments list, serializeValue and both argsFrom overloads, or a lookup fails with the
 * mandatory-argument error.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.shipping.ShippingOrderDetailScreen

object ShippingOrderDetailScreenDestination : TypedDestination<ShippingOrderDetailScreenDestination.NavArgs> {

    override val baseRoute: String = "shipping_order_detail_screen"

    override val style: DestinationStyle
        get() = ScreenTransition

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows the NavArgs property order, so reordering those properties would
        // silently swap the two values passed to the screen.
        val (referenceNumber, storeCode) = navArgs
        ShippingOrderDetailScreen(destinationsNavigator, referenceNumber, storeCode)
    }

    /**
     * Throws when the bundle is null or either argument is absent; both arguments must be present
     * to build NavArgs.
     */
    override fun argsFrom(bundle: Bundle?): ShippingOrderDetailScreenDestination.NavArgs {
        return ShippingOrderDetailScreenDestination.NavArgs(
            referenceNumber = bundle?.let {
                DestinationsStringNavType.get(it,
                    "referenceNumber")
            } ?: error("'referenceNumber' argument is mandatory, but was not present!"),
            storeCode = bundle?.let {
                DestinationsStringNavType.get(it,
                    "storeCode")
            } ?: error("'storeCode' argument is mandatory, but was not present!"))
    }

    data class NavArgs(
        val referenceNumber: String,
        val storeCode: String
    )

    /**
     * Both arguments are declared the same way, as mandatory strings.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("referenceNumber") { type = DestinationsStringNavType },
            navArgument("storeCode") { type = DestinationsStringNavType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Both placeholders sit in the path, so a route matches only when it carries both segments.
     */
    override val route: String = "$baseRoute/{referenceNumber}/{storeCode}"

    /**
     * Segments are appended in template order; for values that serializeValue leaves unchanged,
     * invoke("R1", "S2") gives shipping_order_detail_screen/R1/S2.
     */
    operator fun invoke(referenceNumber: String, storeCode: String): Direction {
        val routeWithArgs = buildString {
            append(baseRoute)
            append("/")

            append(DestinationsStringNavType.serializeValue("referenceNumber", referenceNumber))
            append("/")

            append(DestinationsStringNavType.serializeValue("storeCode", storeCode))

        }
        return Direction(routeWithArgs)
    }

    /**
     * Delegates so that both entry points build the same route string.
     */
    override fun invoke(navArgs: ShippingOrderDetailScreenDestination.NavArgs): Direction {
        return invoke(navArgs.referenceNumber, navArgs.storeCode)
    }

    /**
     * Uses the same keys and error messages as the Bundle overload, but reads values straight from
     * the handle instead of through the nav type.
     */
    override fun argsFrom(stateHandle: SavedStateHandle): ShippingOrderDetailScreenDestination.NavArgs {
        return ShippingOrderDetailScreenDestination.NavArgs(
            referenceNumber = stateHandle.get<String>("referenceNumber") ?: error("'referenceNumber' argument is mandatory, but was not present!"),
            storeCode = stateHandle.get<String>("storeCode") ?: error("'storeCode' argument is mandatory, but was not present!"))
    }

}
