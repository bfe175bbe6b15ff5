package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.navtype.checkingGroupByDockRowNavType
import unnamed.AbstractListener
import unnamed.DeepLink
import unnamed.DestinationRoute
import unnamed.DestinationStyle
import unnamed.DestinationStyles
import unnamed.ItemStateValue
import unnamed.LocationListenerWrapper
import unnamed.LogUtil
import unnamed.NamedNavArgument
import unnamed.NavArgument
import unnamed.NavScope
import unnamed.NavScopeImpl
import unnamed.NavType
import unnamed.StringDestinationRoute
import unnamed.TextComposable

/**
 * Navigation destination that carries one CheckingGroupByDockRow as its only, mandatory argument,
 * placed in the route path.
 */
object LoadingDockDetailScreenDestination : TypedDestination<LoadingDockDetailScreenDestination.NavArgs> {
    override val baseRoute: String = "loading_dock_detail_screen"
    /**
     * The "{dock}" placeholder must match the argument name used in getArguments and argsFrom, or
     * the value is never extracted.
     */
    override val route: String = "loading_dock_detail_screen/{dock}"
    override val style: DestinationStyle = DestinationStyles.standard

    data class NavArgs(
        val dock: CheckingGroupByDockRow,
    )

    fun invoke(
        dock: CheckingGroupByDockRow,
    ): DestinationRoute {
        val baseRoute = baseRoute
        /**
         * The row is serialized into a single path segment, for example
         * "loading_dock_detail_screen/" followed by the encoded row.
         */
        val route =
            baseRoute + "/" + checkingGroupByDockRowNavType.serializeValue(dock)
        return StringDestinationRoute(route)
    }

    override fun invoke(args: NavArgs): DestinationRoute =
        invoke(
            dock = args.dock,
        )

    /**
     * Registers the dock nav type with a listener; it is private and nothing in this object calls
     * it.
     */
    private fun addDockArgument(
        listener: AbstractListener,
    ) {
        with(listener) {
            handle(checkingGroupByDockRowNavType)
        }
    }

    override fun getArguments(): List<NamedNavArgument> {
        // The builder supplies the default value and nullability; only the type is set here.
        val builder = LocationListenerWrapper()
        builder.type = checkingGroupByDockRowNavType
        // Without an explicit type, it is derived from the default value
        val type = builder.type ?: NavType.inferFromValue(builder.defaultValue)
        return listOf(
            NamedNavArgument(
                name = "dock",
                argument = NavArgument(type, builder.defaultValue, builder.isNullable),
            ),
        )
    }

    override fun getDeepLinks(): List<DeepLink> = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs? = NavArgs(
        dock = bundle?.let { checkingGroupByDockRowNavType.get(it, "dock") } ?: run {
            LogUtil.warn("'dock' argument is mandatory, but was not present!")
            return null
        },
    )

    override fun argsFrom(item: ItemStateValue): NavArgs? = NavArgs(
        dock = checkingGroupByDockRowNavType.get(item, "dock") ?: run {
            LogUtil.warn("'dock' argument is mandatory, but was not present!")
            return null
        },
    )

    @Composable
    override fun NavScope<NavArgs>.Content() {
        // The cast assumes the scope is always a NavScopeImpl; any other NavScope throws
        // ClassCastException.
        val scope = this as NavScopeImpl<NavArgs>
        val (dock) = scope.argsState.value
        TextComposable.showDock(scope.navigator, dock, null)
    }
}
