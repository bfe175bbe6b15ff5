/*
 * Defines the navigation destination that opens ManualPutawayScreen for one PutawayListGroupedRow.
 * The operator invoke serializes the grouped row into the path after baseRoute, and the arguments
 * list ties the "putaway" key to putawayListGroupedRowNavType for parsing it back. The argsFrom
 * overloads rebuild NavArgs from a Bundle or SavedStateHandle and throw when the row is absent.
 * Content hands the row to the screen.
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
import com.zalvovel.data.manual_putaway.models.PutawayListGroupedRow
import com.zalvovel.presentation.common.utils.ScreenTransition
import com.zalvovel.presentation.navtype.putawayListGroupedRowNavType
import com.zalvovel.presentation.manual_putaway.ManualPutawayScreen

object ManualPutawayScreenDestination : TypedDestination<ManualPutawayScreenDestination.NavArgs> {
    override val baseRoute: String = "manual_putaway_screen"
    /**
     * The "{putaway}" placeholder must match the argument name used in arguments and argsFrom,
     * or the value is never extracted.
     */
    override val route: String = "manual_putaway_screen/{putaway}"
    override val style: DestinationStyle = ScreenTransition

    data class NavArgs(
        val putaway: PutawayListGroupedRow,
    )

    operator fun invoke(
        putaway: PutawayListGroupedRow,
    ): Direction {
        // The row is serialized into a single path segment after the base route.
        return Direction(baseRoute + "/" + putawayListGroupedRowNavType.serializeValue(putaway))
    }

    /**
     * The NavArgs overload just delegates, so a route built from NavArgs is the same as one built
     * from the row itself.
     */
    override fun invoke(navArgs: NavArgs): Direction =
        invoke(
            putaway = navArgs.putaway,
        )

    /**
     * A new one-argument list is created on every read, and its type must be the same nav type
     * that invoke uses to serialize.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("putaway") { type = putawayListGroupedRowNavType })

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    /**
     * A null bundle skips the let block, so an absent bundle and a missing "putaway" key both end
     * in IllegalStateException.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        putaway = bundle?.let { putawayListGroupedRowNavType.get(it, "putaway") }
            ?: error("'putaway' argument is mandatory, but was not present!"),
    )

    /**
     * This overload throws only when get yields null for the "putaway" key.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        putaway = putawayListGroupedRowNavType.get(savedStateHandle, "putaway")
            ?: error("'putaway' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The destructuring takes component1 of NavArgs, its only field, putaway.
        val (putaway) = navArgs
        ManualPutawayScreen(destinationsNavigator, putaway)
    }
}
