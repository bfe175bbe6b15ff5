package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.auth.ScannerSetupScreen
import com.zalvovel.presentation.common.utils.ScreenTransition

public object ScannerSetupScreenDestination : TypedDestination<ScannerSetupScreenDestination.NavArgs> {

    public override val baseRoute: String = "scanner_setup_screen"

    /**
     * firstLaunch is a query parameter, so the route also matches when it is left out and the
     * declared default applies.
     */
    public override val route: String = "scanner_setup_screen?firstLaunch={firstLaunch}"

    public override val style: DestinationStyle = ScreenTransition

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        ScannerSetupScreen(destinationsNavigator, navArgs.firstLaunch)
    }

    public override fun argsFrom(bundle: Bundle?): NavArgs {
        // Even with a declared default, an absent value here is reported as an error.
        val firstLaunch = (if (bundle != null) DestinationsBooleanNavType[bundle, "firstLaunch"] else null)
            ?: run {
                error("'firstLaunch' argument is not mandatory and not nullable but was not present!")
            }
        return NavArgs(
            firstLaunch = firstLaunch,
        )
    }

    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // A stored value that is not a Boolean is treated as absent, an error.
        val firstLaunch = savedStateHandle.get<Any?>("firstLaunch") as? Boolean
            ?: run {
                error("'firstLaunch' argument is not mandatory and not nullable but was not present!")
            }
        return NavArgs(
            firstLaunch = firstLaunch,
        )
    }

    public override val arguments: List<NamedNavArgument>
        get() {
            val firstLaunchBuilder = NavArgumentBuilder()
            firstLaunchBuilder.type = DestinationsBooleanNavType
            // Default true matches the NavArgs and invoke defaults; setting it also marks the
            // default as present, so the route matches without the query value.
            firstLaunchBuilder.defaultValue = true
            // Without an explicit type, the type is inferred from the default value
            val firstLaunchArgument = firstLaunchBuilder.build()
            return listOf(navArgument("firstLaunch") {
                type = firstLaunchArgument.type
                defaultValue = firstLaunchArgument.defaultValue
            })
        }

    public override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    public override operator fun invoke(navArgs: NavArgs): Direction =
        invoke(navArgs.firstLaunch)

    public operator fun invoke(firstLaunch: Boolean = true): Direction {
        // toString on a non-null Boolean never returns null, so the route always carries "true" or
        // "false".
        val routedFirstLaunch = firstLaunch.toString() ?: "%02null%03"
        val str = "$baseRoute?firstLaunch=$routedFirstLaunch"
        return Direction(str)
    }

    public data class NavArgs(public val firstLaunch: Boolean = true)
}
