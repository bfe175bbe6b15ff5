package com.zalvovel.presentation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.receiving.model.ReceivingRow
import com.zalvovel.presentation.navtype.receivingRowNavType
import unnamed.CountingScanScreen
import unnamed.DestinationScope
import unnamed.DestinationScopeImpl
import unnamed.DestinationStyle
import unnamed.DestinationStyles
import unnamed.LogUtil
import unnamed.NamedNavArgument
import unnamed.NavBundleSource
import unnamed.NavDeepLink
import unnamed.NavRoute
import unnamed.NavRouteImpl
import unnamed.NavType
import unnamed.ScopedRegistry
import unnamed.StringNavTypes
import unnamed.navArgument

object CountingScanScreenDestination : TypedDestination<CountingScanScreenDestination.NavArgs> {
    override val baseRoute = "counting_scan_screen"

    /**
     * Segment order is fixed: the receiving row comes first, then the batch number. The invoke
     * below must build paths in this same order.
     */
    override val route: String = "counting_scan_screen/{receiving}/{batchNumber}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("receiving") {
                type = receivingRowNavType
            },
            navArgument("batchNumber") {
                type = StringNavTypes.STRING
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle = DestinationStyles.DEFAULT

    @Composable
    override fun Content(scope: DestinationScope<NavArgs>) {
        val typedScope = scope as DestinationScopeImpl
        val navArgs = typedScope.lazyNavArgs.value


        CountingScanScreen(
            typedScope.navigator(),
            navArgs.receiving,
            navArgs.batchNumber,
            null,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val receiving = bundle?.let { receivingRowNavType.get(it, "receiving") } ?: run {
            LogUtil.fail("'receiving' argument is mandatory, but was not present!")
            return null
        }
        // The bundle value is read as a nullable String. A missing batch number fails the whole
        // parse even when receiving was found, because both are mandatory.
        val batchNumber = bundle?.let { NavType.StringType.get(it, "batchNumber") as String? } ?: run {
            LogUtil.fail("'batchNumber' argument is mandatory, but was not present!")
            return null
        }

        return NavArgs(
            receiving = receiving,
            batchNumber = batchNumber,
        )
    }

    /**
     * The registry overload follows the same rules as the bundle overload, with the same keys and
     * the same early null return on the first missing argument.
     */
    override fun argsFrom(scope: ScopedRegistry): NavArgs? {
        val receiving = receivingRowNavType.get(scope, "receiving") ?: run {
            LogUtil.fail("'receiving' argument is mandatory, but was not present!")
            return null
        }
        // The registry holds the batch number as a plain String, so no nav type is needed here.
        val batchNumber = scope.get<String>("batchNumber") ?: run {
            LogUtil.fail("'batchNumber' argument is mandatory, but was not present!")
            return null
        }

        return NavArgs(
            receiving = receiving,
            batchNumber = batchNumber,
        )
    }

    override fun argsFrom(source: NavBundleSource): NavArgs {
        return super.argsFrom(source)
    }

    /**
     * Object that represents named arguments available for [CountingScanScreenDestination].
     */
    data class NavArgs(
        val receiving: ReceivingRow,
        val batchNumber: String,
    )

    override operator fun invoke(navArgs: NavArgs): NavRoute {
        return invoke(navArgs.receiving, navArgs.batchNumber)
    }

    /**
     * Builds the route for navigating to the counting scan screen.
     *
     * @param receiving Destination argument
     * @param batchNumber Destination argument
     */
    operator fun invoke(receiving: ReceivingRow, batchNumber: String): NavRoute {
        // The receiving row is encoded by its own nav type. Only the batch number goes through
        // Uri.encode below.
        val receivingNav = receivingRowNavType.serializeValue(receiving)
        // The bare placeholder and empty values get marker encodings
        val batchNumberNav = when {
            "{batchNumber}" == batchNumber -> "%02def%03" + Uri.encode(batchNumber)
            // Without a marker, an empty value would leave an empty path segment, giving
            // "counting_scan_screen/x/" and a route that may not match.
            batchNumber.isEmpty() -> "%02%03"
            else -> Uri.encode(batchNumber)
        }
        // Building "counting_scan_screen/<row>/<batch>" keeps the segments in the order declared
        // in route.
        val routeStrBuilder = StringBuilder("${baseRoute}/${receivingNav}/${batchNumberNav}")

        return NavRouteImpl(
            route = routeStrBuilder.toString(),
        )
    }
}
