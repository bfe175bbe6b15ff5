package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.presentation.navtype.manualPutawayRowNavType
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
 * Navigation destination that carries one ManualPutawayRow as its only, mandatory argument, placed
 * in the route path.
 */
object ManualPutawayDetailScreenDestination : TypedDestination<ManualPutawayDetailScreenDestination.NavArgs> {
    override val baseRoute: String = "manual_putaway_detail_screen"
    /**
     * The "{putaway}" placeholder must match the argument name used in getArguments and argsFrom,
     * or the value is never extracted.
     */
    override val route: String = "manual_putaway_detail_screen/{putaway}"
    override val style: DestinationStyle = DestinationStyles.standard

    data class NavArgs(
        val putaway: ManualPutawayRow,
    )

    fun invoke(
        putaway: ManualPutawayRow,
    ): DestinationRoute {
        val baseRoute = baseRoute
        /**
         * The row is serialized into a single path segment, for example
         * "manual_putaway_detail_screen/" followed by the encoded row.
         */
        val route =
            baseRoute + "/" + manualPutawayRowNavType.serializeValue(putaway)
        return StringDestinationRoute(route)
    }

    override fun invoke(args: NavArgs): DestinationRoute =
        invoke(
            putaway = args.putaway,
        )

    /**
     * Registers the putaway nav type with a listener; it is private and nothing in this object
     * calls it.
     */
    private fun addPutawayArgument(
        listener: AbstractListener,
    ) {
        with(listener) {
            handle(manualPutawayRowNavType)
        }
    }

    override fun getArguments(): List<NamedNavArgument> {
        // The builder supplies the default value and nullability; only the type is set here.
        val builder = LocationListenerWrapper()
        builder.type = manualPutawayRowNavType
        // Without an explicit type, it is derived from the default value
        val type = builder.type ?: NavType.inferFromValue(builder.defaultValue)
        return listOf(
            NamedNavArgument(
                name = "putaway",
                argument = NavArgument(type, builder.defaultValue, builder.isNullable),
            ),
        )
    }

    override fun getDeepLinks(): List<DeepLink> = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs? = NavArgs(
        putaway = bundle?.let { manualPutawayRowNavType.get(it, "putaway") } ?: run {
            LogUtil.warn("'putaway' argument is mandatory, but was not present!")
            return null
        },
    )

    override fun argsFrom(item: ItemStateValue): NavArgs? = NavArgs(
        putaway = manualPutawayRowNavType.get(item, "putaway") ?: run {
            LogUtil.warn("'putaway' argument is mandatory, but was not present!")
            return null
        },
    )

    @Composable
    override fun NavScope<NavArgs>.Content() {
        // The cast assumes the scope is always a NavScopeImpl; any other NavScope throws
        // ClassCastException.
        val scope = this as NavScopeImpl<NavArgs>
        val (putaway) = scope.argsState.value
        TextComposable.showPutaway(scope.navigator, putaway, null)
    }
}
