package com.zalvovel.presentation.destinations

import android.os.Bundle
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.presentation.navtype.cycleRowNavType
import unnamed.CycleDetailScreen
import unnamed.DeepLinkSpec
import unnamed.DefaultScreenStyle
import unnamed.NamedNavArg
import unnamed.NavDestinationScope
import unnamed.NavDestinationScopeImpl
import unnamed.NavDirection
import unnamed.RouteDirection
import unnamed.SavedStateStore
import unnamed.ScreenStyle
import unnamed.navArgument
import androidx.compose.runtime.Composable

/**
 * Navigation destination whose single mandatory argument, a CycleRow, travels inside the route
 * string itself rather than as a separate extra.
 */
object CycleDetailScreenDestination : TypedDestination<CycleDetailScreenDestination.NavArgs> {

    override val baseRoute = "cycle_detail_screen"

    /**
     * The "{row}" placeholder must match the "row" name used in arguments and argsFrom, or the
     * argument will not be found.
     */
    override val route = "$baseRoute/{row}"

    data class NavArgs(
        val row: CycleRow,
    )

    /**
     * The row is serialized by cycleRowNavType into the path segment, so this must be the same
     * NavType that arguments registers for parsing it back.
     */
    operator fun invoke(row: CycleRow): NavDirection = RouteDirection(
        "$baseRoute/${cycleRowNavType.serializeValue(row)}"
    )

    override val style: ScreenStyle = DefaultScreenStyle

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle or a missing key throws instead of yielding a default, since the screen
        // cannot open without a row.
        val row = bundle?.let { cycleRowNavType.get(it, "row") }
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateStore): NavArgs {
        val row = cycleRowNavType.get(savedStateHandle, "row")
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override val arguments: List<NamedNavArg>
        get() = listOf(
            navArgument("row") {
                type = cycleRowNavType
            }
        )

    override val deepLinks: List<DeepLinkSpec>
        get() = emptyList()

    override fun invoke(navArgs: NavArgs): NavDirection = invoke(navArgs.row)

    @Composable
    override fun Content(
        destinationScope: NavDestinationScope,
    ) {
        val scope = destinationScope as NavDestinationScopeImpl
        // The cast assumes the scope was built for this destination; any other args type throws
        // ClassCastException.
        val (row) = scope.navArgsLazy.value as NavArgs
        CycleDetailScreen(scope.navigator, row, null)
    }
}
