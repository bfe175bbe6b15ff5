/*
 * Defines the navigation destination that opens ManualPutawayDetailScreen for one
 * ManualPutawayRow. The operator invoke turns the row into a path Direction, and the "putaway"
 * argument lets the library decode that segment with manualPutawayRowNavType. The argsFrom
 * overloads read the row back from a Bundle or a SavedStateHandle under the same key. Content
 * passes the decoded row to the screen.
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
import com.zalvovel.data.manual_putaway.models.ManualPutawayRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.manualPutawayRowNavType
import com.zalvovel.presentation.manual_putaway.ManualPutawayDetailScreen

object ManualPutawayDetailScreenDestination : TypedDestination<ManualPutawayDetailScreenDestination.NavArgs> {
    override val baseRoute: String = "manual_putaway_detail_screen"
    /**
     * The "{putaway}" placeholder must match the argument name used in arguments and argsFrom,
     * or the value is never extracted.
     */
    override val route: String = "manual_putaway_detail_screen/{putaway}"
    override val style: DestinationStyle = ScreenTransition

    data class NavArgs(
        val putaway: ManualPutawayRow,
    )

    operator fun invoke(
        putaway: ManualPutawayRow,
    ): Direction {
        // The row is serialized into a single path segment after the base route.
        return Direction(baseRoute + "/" + manualPutawayRowNavType.serializeValue(putaway))
    }

    /**
     * The NavArgs overload only unpacks its field, so both entry points build the same route for
     * the same row.
     */
    override fun invoke(navArgs: NavArgs): Direction =
        invoke(
            putaway = navArgs.putaway,
        )

    /**
     * The getter builds a new list on each access; its single argument name has to match the key
     * used by both argsFrom overloads.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("putaway") { type = manualPutawayRowNavType })

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    /**
     * When bundle is null, the let block is skipped and error throws, just as it does for an
     * absent key.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        putaway = bundle?.let { manualPutawayRowNavType.get(it, "putaway") }
            ?: error("'putaway' argument is mandatory, but was not present!"),
    )

    /**
     * Here there is no null receiver to guard; error throws only when get returns null for
     * "putaway".
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        putaway = manualPutawayRowNavType.get(savedStateHandle, "putaway")
            ?: error("'putaway' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The row is forwarded as decoded, together with the destination's navigator.
        val (putaway) = navArgs
        ManualPutawayDetailScreen(destinationsNavigator, putaway)
    }
}
