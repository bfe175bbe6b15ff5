/*
 * Defines the navigation destination that carries one CycleRow. invoke serializes the row into the
 * route through cycleRowNavType, and the navArgument registers that same nav type under "row". On
 * arrival, argsFrom reads the row back from a Bundle or SavedStateHandle, and Content hands it to
 * CycleDetailScreen. The {row} placeholder, the navArgument name and the keys read in argsFrom
 * must be the same string, or the read returns null and argsFrom throws.
 */
package com.zalvovel.presentation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.data.cycle_count.models.CycleRow
import com.zalvovel.presentation.cycle_count.CycleDetailScreen
import com.zalvovel.presentation.navtype.cycleRowNavType

object CycleDetailScreenDestination : TypedDestination<CycleDetailScreenDestination.NavArgs> {

    override val baseRoute = "cycle_detail_screen"

    override val route = "$baseRoute/{row}"

    data class NavArgs(
        val row: CycleRow,
    )

    /**
     * The serialized row replaces the {row} segment of route, so cycleRowNavType must be able to
     * parse its own output back on arrival.
     */
    operator fun invoke(row: CycleRow): Direction = Direction(
        "$baseRoute/${cycleRowNavType.serializeValue(row)}"
    )

    override val style: DestinationStyle = ScreenTransition

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null bundle and a missing key both reach error, so arriving without a row throws
        // IllegalStateException instead of building NavArgs.
        val row = bundle?.let { cycleRowNavType.get(it, "row") }
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        val row = cycleRowNavType.get(savedStateHandle, "row")
            ?: error("'row' argument is mandatory, but was not present!")
        return NavArgs(
            row = row
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("row") {
                type = cycleRowNavType
            }
        )

    /**
     * With no deep links, the screen is reachable only through a Direction built by invoke.
     */
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.row)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (row) = navArgs
        CycleDetailScreen(destinationsNavigator, row)
    }
}
