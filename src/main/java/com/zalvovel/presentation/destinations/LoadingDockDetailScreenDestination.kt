/*
 * Defines the navigation destination that opens LoadingDockDetailScreen for one
 * CheckingGroupByDockRow. The operator invoke serializes the row into the path segment after
 * baseRoute. The arguments list registers "dock" with checkingGroupByDockRowNavType so the
 * navigation library can parse that segment back. Both argsFrom overloads read the row again under
 * the same key, and Content destructures NavArgs and passes the row, with the navigator, to the
 * screen.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.loading.LoadingDockDetailScreen
import com.zalvovel.data.loading.models.CheckingGroupByDockRow
import com.zalvovel.presentation.navtype.checkingGroupByDockRowNavType

object LoadingDockDetailScreenDestination : TypedDestination<LoadingDockDetailScreenDestination.NavArgs> {
    override val baseRoute: String = "loading_dock_detail_screen"
    override val route: String = "loading_dock_detail_screen/{dock}"
    override val style: DestinationStyle = ScreenTransition

    data class NavArgs(
        val dock: CheckingGroupByDockRow,
    )

    operator fun invoke(
        dock: CheckingGroupByDockRow,
    ): Direction {
        /**
         * The serialized row fills the {dock} placeholder; if serializeValue returns S, the route
         * is "loading_dock_detail_screen/S". The nav type's serializeValue and get must therefore
         * agree on that form.
         */
        val route =
            baseRoute + "/" + checkingGroupByDockRowNavType.serializeValue(dock)
        return Direction(route)
    }

    override fun invoke(args: NavArgs): Direction =
        invoke(
            dock = args.dock,
        )

    /**
     * Sets the dock nav type on an argument builder; it is private and nothing in this object calls
     * it.
     */
    private fun addDockArgument(
        listener: NavArgumentBuilder,
    ) {
        with(listener) {
            type = checkingGroupByDockRowNavType
        }
    }

    /**
     * The getter runs on each access and returns a new one-element list. Its "dock" argument takes
     * its type from a separately built argument instead of being assigned the nav type directly.
     */
    override val arguments: List<NamedNavArgument> get() {
        val builder = NavArgumentBuilder()
        builder.type = checkingGroupByDockRowNavType
        // build() yields the argument with the type set just above
        val type = builder.build().type
        return listOf(
            navArgument("dock") {
                this.type = type
            },
        )
    }

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    /**
     * A null bundle and a missing key both fall through to error, which throws
     * IllegalStateException, so NavArgs never exists without a dock.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        dock = bundle?.let { checkingGroupByDockRowNavType.get(it, "dock") }
            ?: error("'dock' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        dock = checkingGroupByDockRowNavType.get(savedStateHandle, "dock")
            ?: error("'dock' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The destructuring reads the first component of NavArgs, which is its only field, dock.
        val (dock) = navArgs
        LoadingDockDetailScreen(destinationsNavigator, dock)
    }
}
