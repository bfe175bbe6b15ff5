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
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.putawayListGroupedRowNavType
import com.zalvovel.presentation.putaway.PutawayDetailScreen

/**
 * The detail of one receipt awaiting putaway; both argsFrom forms throw on a missing "putRow", so
 * a bad route fails at navigation time instead of showing an empty screen.
 */
object PutawayDetailScreenDestination : TypedDestination<PutawayDetailScreenDestination.NavArgs> {
    override val baseRoute: String = "putaway_detail_screen"
    /**
     * The "{putRow}" placeholder must match the argument name used in arguments and argsFrom,
     * or the value is never extracted.
     */
    override val route: String = "putaway_detail_screen/{putRow}"
    override val style: DestinationStyle = ScreenTransition

    data class NavArgs(
        val putRow: PutawayListGroupedRow,
    )

    operator fun invoke(
        putRow: PutawayListGroupedRow,
    ): Direction {
        // The row is serialized into a single path segment after the base route.
        return Direction(baseRoute + "/" + putawayListGroupedRowNavType.serializeValue(putRow))
    }

    override fun invoke(navArgs: NavArgs): Direction =
        invoke(
            putRow = navArgs.putRow,
        )

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("putRow") { type = putawayListGroupedRowNavType })

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        putRow = bundle?.let { putawayListGroupedRowNavType.get(it, "putRow") }
            ?: error("'putRow' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        putRow = putawayListGroupedRowNavType.get(savedStateHandle, "putRow")
            ?: error("'putRow' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (putRow) = navArgs
        PutawayDetailScreen(destinationsNavigator = destinationsNavigator, putRow = putRow)
    }
}
