package com.zalvovel.presentation.destinations

import I3.Scope
import J3.DestinationStyle
import J3.NavCommand
import M1.NamedNavArgument
import M1.NavDeepLink
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.zalvovel.data.putaway.model.PutawayListGroupedRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.putawayListGroupedRowNavType
import com.zalvovel.presentation.putaway.PutawayDetailScreen
import e4.navArgument
import y2.NavCommands

object PutawayDetailScreenDestination : TypedDestination<PutawayDetailScreenDestination.NavArgs> {

    override val style: DestinationStyle = ScreenTransition

    override val baseRoute: String = "putaway_detail_screen"

    override val route: String
        get() = "$baseRoute/{putRow}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("putRow") { type = putawayListGroupedRowNavType },
        )

    override val deepLinks: List<NavDeepLink>
        get() = super.deepLinks

    data class NavArgs(
        val putRow: PutawayListGroupedRow,
    ) {
    }

    /**
     * Delegates so both entry points build the route the same way.
     */
    override operator fun invoke(args: NavArgs): NavCommand {
        return invoke(args.putRow)
    }

    operator fun invoke(
        putRow: PutawayListGroupedRow,
    ): NavCommand {

        // The route segment and the "{putRow}" placeholder must stay in step: whatever
        // serializeValue writes here is what the "putRow" argument's nav type parses back on
        // arrival.
        return NavCommands.route("$baseRoute/${putawayListGroupedRowNavType.serializeValue(putRow)}")
    }

    /**
     * Both argsFrom overloads throw rather than return a default, so a missing or unparsable
     * "putRow" fails at navigation time instead of showing an empty screen.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            putRow = putawayListGroupedRowNavType.safeGet(bundle, "putRow")
                ?: throw RuntimeException("'putRow' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            putRow = putawayListGroupedRowNavType.get(savedStateHandle, "putRow")
                ?: throw RuntimeException("'putRow' argument is mandatory, but was not present!"),
        )
    }

    @Composable
    override fun Scope<NavArgs>.Content() {
        val args = navArgs
        PutawayDetailScreen(
            destinationsNavigator = destinationsNavigator,
            putRow = args.putRow

        )
    }
}
