package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.receiving.model.ReceivingDetailRow
import com.zalvovel.presentation.navtype.receivingDetailRowNavType
import unnamed.AppContext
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
import unnamed.ScopedRegistry
import unnamed.navArgument

/**
 * Destination for the counting serial screen. It takes a single required ReceivingDetailRow
 * argument named "detail".
 */
object CountingSerialScreenDestination : TypedDestination<CountingSerialScreenDestination.NavArgs> {
    override val baseRoute = "counting_serial_screen"

    /**
     * "{detail}" must stay in step with the navArgument name and the keys read in both argsFrom
     * overloads.
     */
    override val route: String = "counting_serial_screen/{detail}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("detail") {
                type = receivingDetailRowNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    override val style: DestinationStyle = DestinationStyles.DEFAULT

    @Composable
    override fun Content(scope: DestinationScope<NavArgs>) {
        // This assumes the scope is a DestinationScopeImpl. A different scope type makes the cast
        // throw instead of rendering.
        val typedScope = scope as DestinationScopeImpl
        val navArgs = typedScope.lazyNavArgs.value


        AppContext.CountingSerialScreen(
            typedScope.navigator(),
            navArgs.detail,
            null,
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs? {
        // Missing data, whether from a null bundle or an absent key, is logged and yields null
        // rather than throwing.
        val detail = bundle?.let { receivingDetailRowNavType.get(it, "detail") } ?: run {
            LogUtil.fail("'detail' argument is mandatory, but was not present!")
            return null
        }

        return NavArgs(
            detail = detail,
        )
    }

    override fun argsFrom(scope: ScopedRegistry): NavArgs? {
        // The registry path applies the same mandatory check, logging on failure and returning
        // null.
        val detail = receivingDetailRowNavType.get(scope, "detail") ?: run {
            LogUtil.fail("'detail' argument is mandatory, but was not present!")
            return null
        }

        return NavArgs(
            detail = detail,
        )
    }

    override fun argsFrom(source: NavBundleSource): NavArgs {
        return super.argsFrom(source)
    }

    /**
     * Object that represents named arguments available for [CountingSerialScreenDestination].
     */
    data class NavArgs(
        val detail: ReceivingDetailRow,
    )

    /**
     * Both invoke overloads end in the same route builder, so the encoding stays consistent.
     */
    override operator fun invoke(navArgs: NavArgs): NavRoute {
        return invoke(navArgs.detail)
    }

    /**
     * Builds the route for navigating to the counting serial screen.
     *
     * @param detail Destination argument
     */
    operator fun invoke(detail: ReceivingDetailRow): NavRoute {
        val detailNav = receivingDetailRowNavType.serializeValue(detail)
        // The whole row is serialized into one path segment after baseRoute, matching the single
        // placeholder.
        val routeStrBuilder = StringBuilder("${baseRoute}/${detailNav}")

        return NavRouteImpl(
            route = routeStrBuilder.toString(),
        )
    }
}
