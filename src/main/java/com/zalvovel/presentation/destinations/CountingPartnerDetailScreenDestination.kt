package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.receiving.model.ReceivingByPartnerRow
import com.zalvovel.presentation.navtype.receivingByPartnerRowNavType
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
import unnamed.PodInvoiceContent
import unnamed.ScopedRegistry
import unnamed.navArgument

/**
 * Destination for the counting partner detail screen. It carries one required argument, a
 * ReceivingByPartnerRow, encoded as a single path segment.
 */
object CountingPartnerDetailScreenDestination : TypedDestination<CountingPartnerDetailScreenDestination.NavArgs> {
    override val baseRoute = "counting_partner_detail_screen"

    /**
     * The placeholder name must match the navArgument name and the bundle key "receiving", or
     * argument lookup finds nothing.
     */
    override val route: String = "counting_partner_detail_screen/{receiving}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("receiving") {
                type = receivingByPartnerRowNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle = DestinationStyles.DEFAULT

    @Composable
    override fun Content(scope: DestinationScope<NavArgs>) {
        // The cast assumes every scope handed in is a DestinationScopeImpl; any other
        // implementation throws ClassCastException here.
        val typedScope = scope as DestinationScopeImpl
        val navArgs = typedScope.lazyNavArgs.value

        PodInvoiceContent(
            typedScope.navigator(),
            navArgs.receiving,
            null,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        // A null bundle and a missing key are handled alike: the failure is logged and null is
        // returned, so no NavArgs is built with a partial value.
        val receiving = bundle?.let { receivingByPartnerRowNavType.get(it, "receiving") } ?: run {
            LogUtil.fail("'receiving' argument is mandatory, but was not present!")
            return null
        }

        return NavArgs(
            receiving = receiving,
        )
    }

    override fun argsFrom(scope: ScopedRegistry): NavArgs? {
        // This is the same rule as the bundle overload, but it reads from the registry with the
        // same key.
        val receiving = receivingByPartnerRowNavType.get(scope, "receiving") ?: run {
            LogUtil.fail("'receiving' argument is mandatory, but was not present!")
            return null
        }

        return NavArgs(
            receiving = receiving,
        )
    }

    override fun argsFrom(source: NavBundleSource): NavArgs {
        return super.argsFrom(source)
    }

    /**
     * Object that represents named arguments available for [CountingPartnerDetailScreenDestination].
     */
    data class NavArgs(
        val receiving: ReceivingByPartnerRow,
    )

    /**
     * This delegates so both ways of building a route share one encoding path.
     */
    override operator fun invoke(navArgs: NavArgs): NavRoute {
        return invoke(navArgs.receiving)
    }

    /**
     * Builds the route for navigating to the counting partner detail screen.
     *
     * @param receiving Destination argument
     */
    operator fun invoke(receiving: ReceivingByPartnerRow): NavRoute {
        val receivingNav = receivingByPartnerRowNavType.serializeValue(receiving)
        // The serialized row becomes the single segment after baseRoute, matching the
        // "{receiving}" slot in route.
        val routeStrBuilder = StringBuilder("${baseRoute}/${receivingNav}")

        return NavRouteImpl(
            route = routeStrBuilder.toString(),
        )
    }
}
